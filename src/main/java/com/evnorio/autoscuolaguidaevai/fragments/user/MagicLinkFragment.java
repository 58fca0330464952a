/*
 * Shows the current school's magic link and lets the user share it. onViewCreated reads the school
 * selected in SharedController, keeps its link in a field and displays it. The share button then
 * sends a plain-text intent, combining a message resource with that link, through the system
 * chooser. The button is disabled briefly after each tap, so a quick double tap opens only one
 * chooser.
 */
package com.evnorio.autoscuolaguidaevai.fragments.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentMagicLinkBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;

public class MagicLinkFragment extends BaseFragment
{
    private FragmentMagicLinkBinding mBinding;

    private String link;

    public final String TAG = "DashBoardFragment";

    // Disables the view for half a second to ignore a repeated click
    public static void preventTwoClick(final View view)
    {
        view.setEnabled(false);
        view.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                view.setEnabled(true);
            }
        }, 500);
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment {@link MagicLinkFragment}.
     */
    public static MagicLinkFragment newInstance()
    {
        Bundle args = new Bundle();

        MagicLinkFragment fragment = new MagicLinkFragment();

        fragment.setArguments(args);

        return fragment;
    }

    public MagicLinkFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = FragmentMagicLinkBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        activity.setTitle("Link Magico");

        // The school returned here must be non-null. Its link is stored so shareLink can reuse it
        // without reading the school again.
        School currentSchool = School.readSchool(SharedController.getInstance().currentSchool);
        link = currentSchool.getMagicLink();

        mBinding.linkText.setText(link);

        mBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling comes before sharing, so further taps within 500 ms reach a disabled
                // button and are ignored.
                preventTwoClick(v);
                shareLink();
            }
        });


    }

    private void shareLink() {
        String messageToShare = getResources().getString(R.string.magic_link_message);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the message resource, then three spaces, then the link.
        shareIntent.putExtra(Intent.EXTRA_TEXT, messageToShare + "   " + link);
        shareIntent.setType("text/plain");
        // A null title lets the chooser use its default heading.
        startActivity(Intent.createChooser(shareIntent, null));
    }
}
