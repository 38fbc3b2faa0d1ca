/*
 * Swaps between the rank and more fragments in the tao book container when a radio button is
 * checked. It also toggles the header between a title (rank) and a search box (more). Each change
 * commits a replace transaction that is added to the back stack.
 */
package com.elletra.bookstore.listener;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.fragment.TaoBookMoreFragment;
import com.elletra.bookstore.fragment.TaoBookRankFragment;

public class TaoBookRadioButtonListener implements RadioGroup.OnCheckedChangeListener {
    private FragmentActivity fragmentActivity;
    private View view;

    public TaoBookRadioButtonListener(FragmentActivity fragmentActivity, View view) {
        this.fragmentActivity = fragmentActivity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both fragments are created on every change, and only the one for the checked id is used.
        TaoBookRankFragment rankFragment = new TaoBookRankFragment();
        TaoBookMoreFragment moreFragment = new TaoBookMoreFragment();
        // The transaction uses the activity's support fragment manager, so the container id must
        // exist in that activity's layout.
        FragmentTransaction fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();

        if (checkedId == R.id.fragment_tao_book_rank) {
            // The header views are looked up in the view passed at construction, not in the radio
            // group.
            TextView headTitle = (TextView) view.findViewById(R.id.head_title);
            EditText headSearch = (EditText) view.findViewById(R.id.head_search);
            headTitle.setVisibility(View.VISIBLE);
            headSearch.setVisibility(View.GONE);
            fragmentTransaction.replace(R.id.fragment_tao_book_container, rankFragment);
        } else if (checkedId == R.id.fragment_tao_book_more) {
            TextView headTitle = (TextView) view.findViewById(R.id.head_title);
            EditText headSearch = (EditText) view.findViewById(R.id.head_search);
            headTitle.setVisibility(View.GONE);
            headSearch.setVisibility(View.VISIBLE);
            fragmentTransaction.replace(R.id.fragment_tao_book_container, moreFragment);
        }
        // With a null name, pressing back reverses this replace. For any id other than the two
        // handled above, an empty transaction is still pushed and committed.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
