package com.welbeno.rooftop.ui.mime.main.fra;

import androidx.fragment.app.Fragment;

public class ThreeMainFragment extends Fragment {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }
}
