/*
 * Stand-in for the maker's common library (com.viterbi.common), which no registry serves: the
 * screen that shows the user agreement or the privacy policy for the names it is given.
 */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum a_2 {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String company = intent.getStringExtra("replayCompanyName");
        String app = intent.getStringExtra("replayAppName");
        TextView text = new TextView(this);
        if (a_2.privacy.name().equals(intent.getStringExtra("type"))) {
            setTitle(app + "隐私政策");
            text.setText(company + "（以下称“我们”）在" + app + "（渠道：" + intent.getStringExtra("channelType")
                    + "，隐私政策版本：" + intent.getStringExtra("app_privacy") + "）中收集和使用您的信息时，遵守本隐私政策。");
        } else {
            setTitle(app + "用户协议");
            text.setText("本协议是您与" + company + "之间关于使用" + app + "的约定。");
        }
        setContentView(text);
    }
}
