/*
 * Contact screen as a fragment: newInstance creates it with no arguments, and onCreateView
 * inflates fragment_contact against the container for its layout params but with attachToRoot
 * false, because the fragment manager adds the returned view itself.
 */
package com.melmera.steevensylveus.melmera;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the Contact screen.
 */
public class ContactFragment extends Fragment {

    public static ContactFragment newInstance() {
        ContactFragment fragment = new ContactFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }
}
