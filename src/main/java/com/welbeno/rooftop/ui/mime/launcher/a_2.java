package com.welbeno.rooftop.ui.mime.launcher;

/** The launcher's presenter. */
public interface a_2 {
    void b();
}
