/*
 * Launch screen that routes the user to MainActivity. onCreate sets the layout, creates the
 * presenter and then runs permissionsCheck, which either shows a PermissionsDialog or calls
 * presenter.toMain() at once. This activity's own toMain goes through two basecore callbacks in a
 * row: the callback from d() calls start(), and start's callback opens MainActivity and finishes
 * this screen.
 */
package com.welbeno.rooftop.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.welbeno.rooftop.common.App;
import com.welbeno.rooftop.databinding.ActivityLauncherBinding;
import com.welbeno.rooftop.ui.mime.main.MainActivity;
import com.lhzydw.bxmhb.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.f.h;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because its else branch calls
        // presenter.toMain() straight away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    /**
     * 权限检查
     */
    private void permissionsCheck(){
        // If h.a(this) fails, the dialog is shown first and presenter.toMain() runs only from its d()
        // callback, so both paths end in the same call.
        if (!h.a(this)){
            showPermissionsDialog();
        }else {
            presenter.toMain();
        }
    }

    private void showPermissionsDialog(){
        Dialog dialog = new PermissionsDialog(this,new PermissionsDialog.d() {
            @Override
            public void a() {
                // The agreement link opens the shared agreement screen and stays on this activity;
                // the dialog's d() callback is the one that moves on.
                Intent intent = new Intent(LauncherActivity.this,UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type",UserPrivacyOrAgreementActivity.a_2.agreement.name());
                intent.putExtra("replayCompanyName","示例软件工作室");
                intent.putExtra("replayAppName","比熊漫画板");
                startActivity(intent);
            }

            @Override
            public void b() {
                VTBApplication.b().a();
            }

            @Override
            public void c() {
                // Privacy differs from agreement by also passing the channel and privacy version
                // as extras.
                Intent intent = new Intent(LauncherActivity.this,UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type",UserPrivacyOrAgreementActivity.a_2.privacy.name());
                intent.putExtra("replayCompanyName","示例软件工作室");
                intent.putExtra("replayAppName","比熊漫画板");
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.PRIVACY_VERSION);
                startActivity(intent);
            }

            @Override
            public void d() {
                VTBApplication.b().e();
                presenter.toMain();
                h.f(LauncherActivity.this,true);
            }
        });
        // Showing a dialog on a finishing activity fails with a window token error, so the dialog
        // is skipped if the screen is already closing.
        if (!mContext.isFinishing()){
            dialog.show();
        }
    }

    @Override
    public void bindEvent() {
        // Returning true from onTouch consumes the touch on masker so views beneath get nothing;
        // false lets it pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return com.viterbi.basecore.c.c().t();
            }
        });
    }

    @Override
    public void toMain() {
        // start() runs only once this callback's a() fires, not directly from toMain.
        com.viterbi.basecore.c.c().d(this, App.CHANNEL, new com.viterbi.basecore.c.i() {
            @Override
            public void a() {
                start();
            }
        });
    }


    private void start(){
        // MainActivity is started and this activity finished only inside the callback, so pressing
        // back from the main screen does not return here.
        com.viterbi.basecore.c.c().r(this,binding.container,new com.viterbi.basecore.c.h() {
            @Override
            public void a() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    public void hideLoading() {
        hideLoadingDialog();
    }
}
