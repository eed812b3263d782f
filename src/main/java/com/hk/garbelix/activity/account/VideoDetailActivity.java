/*
 * Shows the files of one album folder under the app's internal files directory as a list of names
 * with thumbnails, newest first, or an empty page when the folder is missing or has no files. The
 * int extra under Constant.SET_TITLE indexes both DIRS and TITLES, so the two arrays must stay in
 * the same order.
 */
package com.hk.garbelix.activity.account;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.util.Constant;

import java.io.File;
import java.util.Arrays;

/**
 * The album list of one kind, started with Constant.SET_TITLE (Constant.PHOTODETAIL): the files of
 * its folder in the app's files, newest first, or the empty page.
 */
public class VideoDetailActivity extends BaseActivity {
    /** Folders by Constant.PHOTODETAIL: the player writes record and snapshot. */
    private static final String[] DIRS = {"record", "snapshot", "cloud", "sdcard"};
    /**
     * Title per folder, in the same order as DIRS.
     */
    private static final int[] TITLES = {R.string.PHOTO_LOCAL_VIDEO, R.string.PHOTO_LOCAL_IMG, R.string.PHOTO_CLOUD_VIDEO, R.string.PHOTO_SDCARD_VIDEO};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra(Constant.SET_TITLE, Constant.PHOTODETAIL.LOCAL_VIDEO);
        // listFiles returns null when the folder does not exist, and that case takes the empty
        // page below.
        File[] files = new File(getFilesDir(), DIRS[type]).listFiles();
        if (files == null || files.length == 0) {
            setContentView(R.layout.empty_layout);
            ((TextView) findViewById(R.id.emtpy_tv)).setText(R.string.PHOTO_EMPTY);
        } else {
            // Compares b before a, so larger lastModified times come first; files changed at 200
            // and 100 end up ordered 200, 100.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            setContentView(R.layout.layout_list);
            ((ListView) findViewById(R.id.lv_content)).setAdapter(new ArrayAdapter<File>(this, R.layout.item_album, R.id.tv_album_name, files) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    File file = getItem(position);
                    ((TextView) view.findViewById(R.id.tv_album_name)).setText(file.getName());
                    // Glide is given the file itself as the thumbnail source; when it cannot load
                    // one, the demo thumbnail is shown.
                    Glide.with(VideoDetailActivity.this).load(file).error(R.drawable.demo_video_thumbnail).into((ImageView) view.findViewById(R.id.iv_album));
                    return view;
                }
            });
        }
        setTitle(getString(TITLES[type]));
    }
}
