package com.welbeno.rooftop.ui.mime.launcher;

/** The launcher's view. */
public interface b_2 {
    void toMain();
}
