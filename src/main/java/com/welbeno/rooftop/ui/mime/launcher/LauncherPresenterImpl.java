package com.welbeno.rooftop.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {

    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void toMain() {
        view.toMain();
    }
}
