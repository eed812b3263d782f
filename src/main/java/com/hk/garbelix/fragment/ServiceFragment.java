/*
 * An empty Fragment subclass that adds no view, state or behaviour.
 */
package com.hk.garbelix.fragment;

import androidx.fragment.app.Fragment;

public class ServiceFragment extends Fragment {
}
