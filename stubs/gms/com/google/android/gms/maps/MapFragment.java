/* Stand-in for Google Maps' MapFragment: the app only declares a field of this type. */
package com.google.android.gms.maps;

/**
 * The body is empty, so unlike the real MapFragment it shows no map.
 */
public class MapFragment extends android.app.Fragment {
}
