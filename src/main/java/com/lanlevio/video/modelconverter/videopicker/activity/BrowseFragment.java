/*
 * Fragment with a single button that opens the system content picker for one video, turns the
 * picked result into a file path and opens the detail screen with it. openFilePicker starts the
 * picker with request code 65231, and onActivityResult hands only that code on to
 * handleIntentUris. handleIntentUris gathers the readable URIs from the result and resolves the
 * first one through UriUtils. When the path comes back null or empty, the fragment logs to
 * Crashlytics and shows a toast instead of navigating.
 */
package com.lanlevio.video.modelconverter.videopicker.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.activity.VideoDetailActivity;
import com.lanlevio.video.modelconverter.videopicker.UriUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class BrowseFragment extends Fragment
{

	public View rootView;

	/**
	 * Collects URIs from three sources in order: the single data URI, otherwise the clip data
	 * items with duplicates skipped, then any "uris" parcelable list extra, which is added without
	 * the readability check. Only the first collected URI is used; with clip items A and B, A is
	 * resolved and B is ignored. A null intent or an empty collection does nothing.
	 */
	public final void handleIntentUris(Intent data)
	{
		//Get activity result and store the uris in an array
		ArrayList<Uri> activityResults = new ArrayList<>();

		if (data != null)
		{
			if (data.getData() != null)
			{
				Uri uri = data.getData();
				if (isReadableUri(uri))
				{
					activityResults.add(uri);
				}
			}
			else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			{
				if (data.getClipData() != null)
				{
					ClipData clipData = data.getClipData();
					for (int ind = 0; ind < clipData.getItemCount(); ind++)
					{
						ClipData.Item item = clipData.getItemAt(ind);
						Uri uri = item.getUri();
						if (isReadableUri(uri) && !activityResults.contains(item.getUri()))
						{
							activityResults.add(item.getUri());
						}
					}
				}
			}
			if (data.hasExtra("uris"))
			{
				List<Uri> uris = data.getParcelableArrayListExtra("uris");
				for (int ind = 0; ind < uris.size(); ind++)
				{
					activityResults.add(uris.get(ind));
				}
			}
			if (!activityResults.isEmpty())
			{
				String realPath = UriUtils.getPathFromUri(getActivity(), activityResults.get(0));
				if (realPath != null && !realPath.isEmpty())
				{
					Intent in = new Intent(getActivity(), VideoDetailActivity.class);
					in.putExtra("path", realPath);
					startActivity(in);
				}
				else {
					FirebaseCrashlytics.getInstance().log("Error in reading file");
					Toast.makeText(getActivity(),"Error in reading file",Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	/**
	 * Tests readability by opening an input stream through the content resolver and closing it at
	 * once. A null URI, or any exception such as a missing file or a refused permission, yields
	 * false.
	 */
	public final boolean isReadableUri(Uri uri)
	{
		if (uri == null) return false;
		try
		{
			getActivity().getContentResolver().openInputStream(uri).close();
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public final void openFilePicker()
	{
		String[] permittedTypes = new String[]{"video/*"};
		Intent intent;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
			intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
			intent.putExtra(Intent.EXTRA_MIME_TYPES, permittedTypes);

		}
		else
		{
			intent = new Intent(Intent.ACTION_GET_CONTENT);
		}
		intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setType("video/*");
		startActivityForResult(intent, 65231);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results for any other request code are left to the superclass call above.
		if (requestCode == 65231) {
			handleIntentUris(data);
		}	
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.frag_browse_list, container, false);
		return rootView;
	}
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		
		rootView.findViewById(R.id.browsePhone).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				openFilePicker();
			}
		});
	}
}
