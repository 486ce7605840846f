package com.welbeno.rooftop.ui.mime.launcher;

/** The launcher's view. */
public interface LauncherView {
    void toMain();
}
