package com.welbeno.rooftop.ui.mime.main.fra;

import androidx.fragment.app.Fragment;

public class MyMainFragment extends Fragment {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }
}
