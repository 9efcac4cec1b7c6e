/*
 * Lists the user's saved creations. It scans the app's folder on external storage into the static
 * CreationStore.creations, orders the list, and hands it to CreationAdapter. An empty list shows a
 * placeholder image instead. On API 23 and later, the storage permission is checked first; a grant
 * under request code 5 calls setupViews again, which rescans and rebinds.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.adapter.CreationAdapter;
import com.ralviria.funnyfacedecoration.utils.CreationStore;
import com.ralviria.funnyfacedecoration.utils.StorageConfig;

import java.io.File;
import java.util.Collections;

public class OwnCreationActivity extends android.support.v7.app.AppCompatActivity {

    private ListView listView;
    private ImageView backButton;
    private CreationAdapter creationAdapter;
    private ImageView noCreationsImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation1);

        setupViews();
    }

    private void setupViews() {
        noCreationsImage=(ImageView) findViewById(R.id.novideoimg);
        listView = (ListView) findViewById(R.id.lstList);

        // This must run before the size check because it fills CreationStore.creations. If
        // permission is being requested instead, the check sees whatever the static store already
        // held until the grant builds the list again.
        checkPermissionAndLoad();

        if (CreationStore.creations.size() <= 0) {
            noCreationsImage.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            noCreationsImage.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }

        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new CreationBackClickListener(this));

        // Sorting ascending and then reversing leaves the list in descending natural order of its
        // elements.
        Collections.sort(CreationStore.creations);
        Collections.reverse(CreationStore.creations);

        // The adapter receives the static list itself, so it reflects whatever the store holds.
        creationAdapter = new CreationAdapter(this, CreationStore.creations);
        listView.setAdapter(creationAdapter);
    }

    private void checkPermissionAndLoad() {

        // 23 is Android M, the first level with runtime permissions.
        if (Build.VERSION.SDK_INT >= 23) {

            if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            {
                loadCreations();
            }
            else
            {
                if( checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){

                    requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },5);

                }

            }
        } else {
            loadCreations();
        }
    }

    private void loadCreations() {
        // Clearing first keeps repeated scans from duplicating entries.
        CreationStore.creations.clear();

        Collections.reverse(CreationStore.creations);
        CreationStore.scanDirectory(new File("/mnt/sdcard/" + StorageConfig.folderName + "/"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Once the storage permission is granted, the list is built again from the folder. An
        // interrupted request answers with empty arrays.
        if (requestCode == 5 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setupViews();
        }
    }

    @Override
    public void onBackPressed() {
        // Simply closes this screen without setting a result.
        finish();
    }
}
