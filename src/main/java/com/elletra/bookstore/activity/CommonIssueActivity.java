package com.elletra.bookstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;

/**
 * 常见问题
 */
public class CommonIssueActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_issue);
        ((TextView) findViewById(R.id.head_title)).setText(getString(R.string.common_issue));

        // The screen title goes straight into head_title, so this layout must contain that view.
        Button feedbackButton = (Button) findViewById(R.id.feedback);
        // Every tap starts UserFeedbackActivity.
        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommonIssueActivity.this, UserFeedbackActivity.class);
                startActivity(intent);
            }
        });
    }
}
