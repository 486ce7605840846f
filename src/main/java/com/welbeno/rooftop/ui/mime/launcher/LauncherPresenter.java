package com.welbeno.rooftop.ui.mime.launcher;

/** The launcher's presenter. */
public interface LauncherPresenter {
    void toMain();
}
