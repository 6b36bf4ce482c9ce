/*
 * Host screen of the video picker. It asks for storage read and write permissions and, once both
 * are granted, sets up three tabs that swap a Folder, File or Browse fragment into the frame
 * container. Permission checks go through Dexter: a plain refusal asks again, and a permanent
 * refusal shows a dialog leading to the settings screen. When UserPreference allows ads, a
 * Facebook banner is loaded into the banner container and is replaced by the AdMob view if it
 * fails. onDestroy releases whichever ad views were created.
 */
package com.lanlevio.video.modelconverter.videopicker.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.UserPreference;
import com.lanlevio.video.modelconverter.view.TabView;
import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdRequest;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class FileManagerActivity extends BaseActivity {

    public TabView tabView;
    public com.google.android.gms.ads.AdView adMobView;
    public com.facebook.ads.AdView fbAdView;

    /**
     * View type constants passed to the adapters. The list value 1 is also the default that the
     * pick screen reads from preferences.
     */
    public static int VIEW_TYPE_GRID = 0;
    public static int VIEW_TYPE_LIST = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.file_manger_activity);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Tabs are built only from the permission callback, so no fragment is shown until both
        // storage permissions are granted.
        requestPermissions();

        if (new UserPreference(this).isAdShow()){

            adMobView = findViewById(R.id.adView);

            fbAdView = new com.facebook.ads.AdView(FileManagerActivity.this, getString(R.string.fbbanner_screen_id),
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            LinearLayout bannerContainer = findViewById(R.id.banner_container);

            bannerContainer.addView(fbAdView);

            // On a Facebook load error, the banner is taken out of the container, and the AdMob
            // view found in the layout loads a fresh request and becomes visible. A successful
            // load needs no extra step.
            com.facebook.ads.AdListener adListener  = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // Ad error callback
                    bannerContainer.removeView(fbAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adMobView.loadAd(adRequest);
                    adMobView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoaded(Ad ad) {


                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            fbAdView.loadAd(fbAdView.buildLoadAdConfig().withAdListener(adListener).build());
        }

    }

    @Override
    public void onDestroy() {
        // Either ad view is still null when ads were turned off, hence the null checks.
        if (fbAdView!=null)
            fbAdView.destroy();
        if (adMobView!=null)
            adMobView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes the screen, just like back.
        if (item.getItemId()==android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    public final void replaceFragment(Fragment frg) {

        // Each tab switch puts a new instance in place of the fragment in the frame, so a tab's
        // list is loaded again every time it is chosen.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, frg).commit();
    }

    /**
     * Tab ids "0", "1" and "2" map to Folder, File and Browse. Any other id is ignored. The
     * listener is registered before chooseFirst runs.
     */
    public final void initTabs() {
        tabView = findViewById(R.id.tabView);
        tabView.setOnItemSelectionListner(new TabView.OnItemSelectionListner() {
            @Override
            public void onItemSelected(String itemId) {

                if (itemId.equals("0")) {
                    getSupportActionBar().setTitle("Folder");
                    replaceFragment(new FolderFragment());
                } else if (itemId.equals("1")) {
                    getSupportActionBar().setTitle("File");
                    replaceFragment(new FileFragment());
                } else if (itemId.equals("2")) {
                    getSupportActionBar().setTitle("Browse");
                    replaceFragment(new BrowseFragment());
                }
            }
        });

        tabView.chooseFirst();
    }

    /**
     * Back from a settings screen (request code 199), the permissions are checked again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 199)
            requestPermissions();
    }

    /**
     * Targets this package's details page in system settings, where the user can grant the storage
     * permissions by hand.
     */
    public final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 199);
    }


    /**
     * Makes the same round trip as openAppSettings, but to the modify-system-settings page. It is
     * reached only when showPermissionDialog gets a type other than 1, which this class never
     * passes.
     */
    public final void openWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 199);
    }



    /**
     * Requests both storage permissions in one Dexter check. When some are denied but none
     * permanently, the callback calls this method again, so the system prompt returns until the
     * user grants them or denies them permanently. A rationale case simply continues the request,
     * and errors are only logged.
     */
    public final void requestPermissions() {

        // onSameThread makes the listener run on the calling thread, here the main thread, so the
        // callback can build the UI directly.
        Dexter.withActivity(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        if (report.areAllPermissionsGranted()) {
                            initTabs();
                            Log.i("Permission", "All permissions are granted!");
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionDialog(1);
                        } else {
                            requestPermissions();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Log.e("Permission", "Error Occured " + error.toString());
            }
        }).onSameThread().check();

    }


    /**
     * The dialog cannot be cancelled, so the user must pick a button; Cancel only closes it and
     * leaves the tabs unbuilt. permissionType 1 opens the app details page, and any other value
     * opens the write-settings page.
     */
    public final void showPermissionDialog(int permissionType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(Html.fromHtml("<font color='#000000'>Need Permissions</font>"));
        builder.setCancelable(false);
        builder.setMessage(Html.fromHtml("<font color='#000000'>This app needs permission to use this feature. You can grant them in app settings.</font>"));
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                if (permissionType == 1) {

                    openAppSettings();
                } else {
                    openWriteSettings();
                }

            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }
}
