package com.welbeno.rooftop.ui.mime.main.fra;

import androidx.fragment.app.Fragment;

public class OneMainFragment extends Fragment {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
}
