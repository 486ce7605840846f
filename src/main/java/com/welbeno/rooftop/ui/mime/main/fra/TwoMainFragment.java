package com.welbeno.rooftop.ui.mime.main.fra;

import androidx.fragment.app.Fragment;

public class TwoMainFragment extends Fragment {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
}
