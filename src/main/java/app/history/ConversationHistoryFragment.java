/*
 * Shows the saved conversation history as a list and offers to wipe it. onViewCreated observes the
 * view model's conversations and rebuilds the layout manager and adapter each time a non-empty
 * list arrives. The public fields it fills let ClearHistoryClickListener and
 * CancelDialogClickListener act on the same list, views, adapter and dialog. The Clearable method
 * showClearDialog relies on activity and history, so it needs onViewCreated to have run first.
 */
package app.history;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.HistoryAdapter;
import app.binding.ViewFinder;
import app.callback.Clearable;
import data.Conversation;
import app.conversation.ConversationViewModel;

public class ConversationHistoryFragment extends Fragment implements Clearable {
    public ConversationViewModel viewModel;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public View dialogView;
    public FragmentActivity activity;
    public List<Conversation> history;
    public HistoryAdapter adapter;
    public AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                com.garmedor.translate.all.voice.translators.R.layout.fragment_conversation_history, container, false);
        // The id variable tracks the check in progress, so if a required child is missing, the
        // exception names that child's resource.
        int id = com.garmedor.translate.all.voice.translators.R.id.conversation_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, id);
        if (recyclerView != null) {
            id = com.garmedor.translate.all.voice.translators.R.id.his_empty_id;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(view, id);
            if (linearLayout != null) {
                // The root is cast to RelativeLayout, so the layout's root must be one, or a
                // ClassCastException follows.
                return (RelativeLayout) view;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showClearDialog() {
        // A null or empty history shows a toast instead of a dialog. The list is empty until the
        // observer delivers data.
        if (history != null && history.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            if (dialogView == null)
                dialogView = LayoutInflater.from(activity)
                        .inflate(com.garmedor.translate.all.voice.translators.R.layout.favourite_delete_dialog, null);
            // The same dialogView is reused on every call. Android refuses to add a view that
            // still has a parent, so it is detached from the previous dialog's container before
            // setView.
            if (dialogView.getParent() != null)
                ((ViewGroup) dialogView.getParent()).removeAllViews();
            TextView h_TxtView = dialogView.findViewById(com.garmedor.translate.all.voice.translators.R.id.history_txt_id);
            TextView yesTxtView = dialogView.findViewById(com.garmedor.translate.all.voice.translators.R.id.trans_btn_yes);
            TextView noTxtView = dialogView.findViewById(com.garmedor.translate.all.voice.translators.R.id.trans_btn_no);
            h_TxtView.setText(getString(com.garmedor.translate.all.voice.translators.R.string.do_you_want_to_delete_all_chat_history));
            yesTxtView.setOnClickListener(new ClearHistoryClickListener(this));
            noTxtView.setOnClickListener(new CancelDialogClickListener(this));
            builder.setView(dialogView);
            dialog = builder.create();
            dialog.setCancelable(true);
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Together with setCancelable(true), this lets the back key close the dialog but not a
            // touch outside it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        } else
            Toast.makeText(activity, getString(com.garmedor.translate.all.voice.translators.R.string.no_chat), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // If the fragment is not attached, activity keeps whatever value it had before.
        if (getActivity() != null)
            activity = getActivity();
        // The provider is scoped to this fragment, so the view model lives as long as the fragment
        // does, not the activity.
        viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        dialogView = LayoutInflater.from(activity)
                .inflate(com.garmedor.translate.all.voice.translators.R.layout.favourite_delete_dialog, null);
        recyclerView = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.conversation_recycler_view);
        emptyView = view.findViewById(com.garmedor.translate.all.voice.translators.R.id.his_empty_id);
        history = new ArrayList<>();
        viewModel.conversations.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each emission replaces history outright. A null or empty list leaves the views
                // and adapter as they were, and showClearDialog will then only toast.
                history = (List) o;
                if (history != null && history.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
                    // With reverse layout, items are drawn in reverse, so the list's last element
                    // appears at the top.
                    mLayoutManager.setReverseLayout(true);
                    mLayoutManager.setStackFromEnd(true);
                    recyclerView.setLayoutManager(mLayoutManager);
                    // A fresh adapter is built on every non-empty emission and given the current
                    // list.
                    adapter = new HistoryAdapter(activity, history);
                    recyclerView.setAdapter(adapter);
                }
            }
        });
    }

}
