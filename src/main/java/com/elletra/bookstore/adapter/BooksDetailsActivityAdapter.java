/*
 * Lists per-branch stock for a book. Each item_activity_books_details row has one text view
 * showing the branch name, the branch_office string, the stock count and the stock_balance string
 * joined in that order. Only the leading name-and-label part is colored gray. Rows reuse a Holder
 * kept in the view tag, and a null list gives zero rows.
 */
package com.elletra.bookstore.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.data.BooksDetailsData;

import java.util.List;

public class BooksDetailsActivityAdapter extends BaseAdapter
{
    private List<BooksDetailsData> booksDetailsData;
    private LayoutInflater inflater;
    private Activity activity;
    public BooksDetailsActivityAdapter(List<BooksDetailsData> booksDetailsData, Activity activity)
    {
        this.booksDetailsData = booksDetailsData;
        this.activity=activity;
        inflater = LayoutInflater.from(activity);
    }
    @Override
    public int getCount()
    {
        // Null data yields zero rows. getItem and getView index the list without a check and
        // depend on this count bounding the positions.
        return booksDetailsData == null ? 0 : booksDetailsData.size();
    }
    @Override
    public Object getItem(int position)
    {
        return booksDetailsData.get(position);
    }
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Holder holder;
        View v;
        if(convertView == null)
        {
            holder = new Holder();
            // Inflating with the parent but without attaching keeps the row's XML layout params
            // while leaving the list view to add the row itself.
            v = inflater.inflate(R.layout.item_activity_books_details, parent, false);
            holder.branchOfficeStockBalanceTextView =(TextView)v.findViewById(R.id.item_activity_books_details_branch_office_textView);
            v.setTag(holder);
        }
        else
        {
            holder = (Holder)convertView.getTag();
            v = convertView;
        }

        String branchOffice=activity.getResources().getString(R.string.branch_office);
        String branchOfficeName=booksDetailsData.get(position).getBranchOfficeName();
        String stockBalance=activity.getResources().getString(R.string.stock_balance);
        // The parts are concatenated with no separators, so any spacing has to come from the
        // resource strings or the branch name itself.
        String branchOfficeStockBalance=branchOfficeName+branchOffice+booksDetailsData.get(position).getStockBalanceNumber()+stockBalance;
        SpannableStringBuilder builder=new SpannableStringBuilder(branchOfficeStockBalance);
        // The span runs from index 0 to the name length plus the branch label length. For example,
        // a 3-character name with a 2-character label colors characters 0 to 4 in #636363, leaving
        // the count and stock label in the view's default color. Exclusive-exclusive means text
        // inserted at either edge would not take the color.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#636363")),0,branchOfficeName.length()+branchOffice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.branchOfficeStockBalanceTextView.setText(builder);
        return v;
    }
    private class Holder
    {
        private TextView branchOfficeStockBalanceTextView;
    }
}
