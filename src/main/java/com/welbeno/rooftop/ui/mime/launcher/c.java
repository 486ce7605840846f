package com.welbeno.rooftop.ui.mime.launcher;

public class c implements a_2 {

    private final b_2 view;

    public c(b_2 view) {
        this.view = view;
    }

    @Override
    public void b() {
        view.toMain();
    }
}
