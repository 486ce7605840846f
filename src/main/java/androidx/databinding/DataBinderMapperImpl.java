package androidx.databinding;

import android.view.View;

import com.lhzydw.bxmhb.R;
import com.welbeno.rooftop.databinding.ActivityLauncherBinding;
import com.welbeno.rooftop.databinding.ActivityMainBinding;

/** Picks the binding class for a layout id, as the data binding compiler would generate it. */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_launcher:
                return new ActivityLauncherBinding(view);
            case R.layout.activity_main:
                return new ActivityMainBinding(view);
            default:
                return null;
        }
    }
}
