/*
 * Startup screen that initialises push and fetches a switch response for the app id, then routes
 * to the main, login or web screen from the codes in that response. A delayed handler message
 * opens MainActivity as a fallback if the screen is still alive after 3.5 seconds. onDestroy
 * cancels that message, so the fallback only fires when onCreate neither finished the activity nor
 * failed.
 */
package com.elletra;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.elletra.bookstore.activity.LogInActivity;
import com.elletra.bookstore.activity.MainActivity;

import org.json.JSONObject;

public class CheckAppIdActivity extends AppCompatActivity {

	/**
	 * Any message that arrives here opens MainActivity. In practice this only happens after a
	 * nonzero ReturnCode, because every other path calls finish.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Intent intent = new Intent(CheckAppIdActivity.this, MainActivity.class);
			startActivity(intent);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.check_app_id_by);
		JPushInterface.init(getApplicationContext());
		// Arms the 3500 ms fallback before the request, so it runs whatever the response turns out
		// to be.
		handler.sendEmptyMessageDelayed(0, 3500);
		String httpUrl = "api/switch?appId=YOUR_APP_ID";
		URLConnectionTem urlConnection = URLConnectionTem.getHttp();
		String jsonString = urlConnection.getRequset(httpUrl);
		JSONObject jsonData;
		String[] contentData = new String[20];

		try {
			jsonData = new JSONObject(jsonString);
			contentData[1] = jsonData.getString("ReturnCode");
			// ReturnCode and Content carry JSON encoded as strings, so each one is parsed a second
			// time before its Code is read.
			JSONObject contentDataChild1 = new JSONObject(contentData[1]);
			contentData[3] = contentDataChild1.getString("Code");
			// A nonzero ReturnCode shows the server's Message and leaves the activity open; the
			// pending message then opens MainActivity.
			if (!contentData[3].equals("0")) {
				Toast.makeText(CheckAppIdActivity.this, contentDataChild1.getString("Message"),
						Toast.LENGTH_LONG).show();
			} else {
				contentData[2] = jsonData.getString("Content");
				JSONObject contentDataChild2 = new JSONObject(contentData[2]);
				contentData[4] = contentDataChild2.getString("Code");
				// Routing on Content.Code: "0" opens main, "1" opens login, and "2" opens MWeb
				// with the Url extra. Any other value starts nothing but still finishes.
				if (contentData[4].equals("0")) {
					Intent mainIntent = new Intent(CheckAppIdActivity.this, MainActivity.class);
					startActivity(mainIntent);
				} else if (contentData[4].equals("1")) {
					Intent mainIntent = new Intent(CheckAppIdActivity.this, LogInActivity.class);
					startActivity(mainIntent);
				} else if (contentData[4].equals("2")) {
					Log.e("contentDataChild2", "onCreate: ");
					Intent mainIntent = new Intent(CheckAppIdActivity.this, MWeb.class);
					mainIntent.putExtra("url", contentDataChild2.getString("Url"));
					startActivity(mainIntent);
				}
				finish();
			}
		} catch (Exception e) {
			Intent mainIntent = new Intent(CheckAppIdActivity.this, MainActivity.class);
			startActivity(mainIntent);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		try {
			// Drops the pending fallback so that no screen is started after this one has gone.
			handler.removeMessages(0);
			handler = null;
		} catch (Exception be) {

		}
		super.onDestroy();
	}

}
