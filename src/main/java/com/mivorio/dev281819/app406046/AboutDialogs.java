package com.mivorio.dev281819.app406046;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogs
{
	static AlertDialog createAboutDialog(Context context)
	{
		String title = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
		// Inflating through this wrapper applies the AboutDialog style to the layout, and passing
		// it to the builder below styles the dialog as well.
		ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.AboutDialog);
		View view = View.inflate(themedContext, R.layout.about_dialog, null);
		TextView tv = (TextView) view.findViewById(R.id.app_version);
		// Each view lookup is null-checked, so the layout may leave out any of these ids without a
		// crash.
		if(tv != null) tv.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, getAppVersion(context))));
		tv = (TextView) view.findViewById(R.id.app_developer);
		if(tv != null)
		{
			// Html.fromHtml turns the b tags into bold styling, and the view is then forced
			// visible whatever the layout set.
			tv.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by, "<b>appmaker42</b>")));
			tv.setVisibility(View.VISIBLE);
		}
		tv = (TextView) view.findViewById(R.id.build_version);
		if(tv != null) tv.setText(context.getString(R.string.about_dialog_build_version, "4.2.0/319"));
		tv = (TextView) view.findViewById(R.id.copyright);
		if(tv != null) tv.setText(context.getString(R.string.about_dialog_copyright, "2015"));
		// The separator is shown, while the views below are set to GONE so they take up no space.
		View v = view.findViewById(R.id.about_separator);
		if(v != null) v.setVisibility(View.VISIBLE);
		v = view.findViewById(R.id.about_mivorio);
		if(v != null) v.setVisibility(View.GONE);
		v = view.findViewById(R.id.mivorio_logo);
		if(v != null) v.setVisibility(View.GONE);
		v = view.findViewById(R.id.mivorio_banner);
		if(v != null) v.setVisibility(View.GONE);
		tv = (TextView) view.findViewById(R.id.custom_text);
		if(tv != null) tv.setVisibility(View.GONE);
		ActivityTracker.check();
		v = view.findViewById(R.id.analytics_notice);
		if(v != null) v.setVisibility(View.GONE);
		// A null listener on the positive button means tapping the platform OK label simply
		// dismisses the dialog.
		return new AlertDialog.Builder(themedContext).setTitle(title).setView(view).setPositiveButton(android.R.string.ok, null).setIcon(R.drawable.ic_launcher_icon).create();
	}
	
	/**
	 * Returns the package's versionName, or an empty string when the lookup throws, so the version
	 * line still formats.
	 */
	private static String getAppVersion(Context context)
	{
		String appVersion = "";
		try
		{ 
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			appVersion = pi.versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			//Shouldn't ever happen.
		}
		return appVersion;
	}
}
