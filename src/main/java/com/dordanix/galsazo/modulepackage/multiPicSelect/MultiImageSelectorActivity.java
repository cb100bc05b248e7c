/*
 * Reads the show-camera, single and origin extras. It lists an optional camera row, then the file
 * name of every image in the external media store, newest first, and keeps the full paths in
 * paths. In single mode a tap returns that image at once. In multi mode the checked rows are
 * collected when the done button is tapped. The camera row launches the camera app into a new
 * file, and a successful shot returns just that path. Every result leaves through finishWith with
 * RESULT_OK.
 */
package com.dordanix.galsazo.modulepackage.multiPicSelect;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

/**
 * The picker MultiImageSelector starts: the device's images (newest first), optionally led by
 * "拍照", which takes a new picture with the camera app.
 */
public class MultiImageSelectorActivity extends Activity {

    /**
     * Extra keys shared with MultiImageSelector, which writes them.
     */
    static final String EXTRA_SHOW_CAMERA = "show_camera";
    static final String EXTRA_SINGLE = "single";
    static final String EXTRA_ORIGIN = "origin";
    private static final int REQUEST_CAMERA = 100;

    /**
     * paths[i] is shown at list position i + offset, because the camera label may come first.
     */
    private final ArrayList<String> paths = new ArrayList<String>();
    private ListView listView;
    private boolean showCamera;
    private boolean single;
    /**
     * Set by takePhoto and read in onActivityResult. After the activity is recreated it is null
     * again, and the shot result is then ignored.
     */
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The defaults match MultiImageSelector: camera shown, multiple choice.
        showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        single = getIntent().getBooleanExtra(EXTRA_SINGLE, false);
        ArrayList<String> origin = getIntent().getStringArrayListExtra(EXTRA_ORIGIN);

        ArrayList<String> labels = new ArrayList<String>();
        if (showCamera) {
            labels.add("拍照");
        }
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // Only the DATA column, the file path, is read. A null cursor leaves just the camera row.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                paths.add(path);
                labels.add(new File(path).getName());
            }
            cursor.close();
        }
        // Converts list positions to path indexes, e.g. with the camera row, position 3 is
        // paths[2].
        final int offset = showCamera ? 1 : 0;
        listView = new ListView(this);
        listView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<String>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, labels));
        // Each path checked before is checked again. Paths from origin that are not found on the
        // device are ignored.
        for (int i = 0; origin != null && i < paths.size(); i++) {
            listView.setItemChecked(i + offset, origin.contains(paths.get(i)));
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < offset) {
                    // The choice mode has just checked the camera row, so it is unchecked before
                    // the camera opens.
                    listView.setItemChecked(position, false);
                    takePhoto();
                } else if (single) {
                    ArrayList<String> result = new ArrayList<String>();
                    result.add(paths.get(position - offset));
                    finishWith(result, false);
                }
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (!single) {
            Button done = new Button(this);
            done.setText("确定");
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> result = new ArrayList<String>();
                    // Walks paths in list order, so the result runs newest first, not in tap
                    // order. An empty result still returns RESULT_OK.
                    for (int i = 0; i < paths.size(); i++) {
                        if (listView.isItemChecked(i + offset)) {
                            result.add(paths.get(i));
                        }
                    }
                    finishWith(result, false);
                }
            });
            layout.addView(done);
        }
        setContentView(layout);
    }

    private void takePhoto() {
        // Named from the current time in the app's external pictures folder, and kept in the field
        // so onActivityResult can find it.
        photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        // FileProvider needs a provider declared with this exact authority, the package name plus
        // ".fileprovider".
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the picture through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled shot, or one that left no file, keeps the picker open.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photo != null && photo.exists()) {
            ArrayList<String> result = new ArrayList<String>();
            result.add(photo.getAbsolutePath());
            finishWith(result, true);
        }
    }

    private void finishWith(ArrayList<String> result, boolean camera) {
        Intent data = new Intent();
        // The list is never null, but it can be empty when it comes from the done button.
        data.putStringArrayListExtra("select_result", result);
        data.putExtra("isCarmera", camera);
        setResult(RESULT_OK, data);
        finish();
    }
}
