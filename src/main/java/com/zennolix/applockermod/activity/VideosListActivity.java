package com.zennolix.applockermod.activity;

import com.zennolix.applockermod.BaseActivity;

/**
 * The screen VideosListAdapter is written for. No code starts it or uses that adapter, so it only
 * holds the callback the adapter calls after hiding the list's last video.
 */
public class VideosListActivity extends BaseActivity {
    public void videoListRefresh() {
    }
}
