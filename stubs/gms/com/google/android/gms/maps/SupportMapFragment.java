/*
 * Stand-in for Google Maps' SupportMapFragment (play-services-maps is served only without getMap,
 * and draws only on a device with Play services). It shows a plain area and hands out one
 * GoogleMap stand-in that keeps what the app pins on it.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

	private final GoogleMap map = new GoogleMap();

	public static SupportMapFragment newInstance() {
		return new SupportMapFragment();
	}

	public GoogleMap getMap() {
		return map;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A plain coloured view stands where the real fragment puts a map view.
		View area = new View(getActivity());
		area.setBackgroundColor(0xFFD8E8D0);
		return area;
	}
}
