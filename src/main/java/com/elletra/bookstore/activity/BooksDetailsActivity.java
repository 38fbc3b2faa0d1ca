/*
 * Builds the book detail screen. A list view's header shows title, price, read count, author, ID
 * and publisher, its rows show stock per branch, and two buttons confirm a borrow or add to
 * favourites. init inflates the header, keeps its four text views in fields and binds the adapter.
 * bookDetailsString then fills those views with styled text, so it must run after init. The values
 * passed in onCreate and the branch rows are fixed literals.
 */
package com.elletra.bookstore.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.adapter.BooksDetailsActivityAdapter;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.data.BooksDetailsData;
import com.elletra.bookstore.listener.MakeSureAddBorrowBookListener;
import com.elletra.bookstore.listener.MakeSureAddFavoriteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图书详情页面
 * <p/>
 * 顶部信息和确认荐借，书籍分馆信息 由父Listview加入adapter对象来展示
 */
public class BooksDetailsActivity extends BaseActivity {


    /**
     * These header text views are set in init from the inflated header and written only by
     * bookDetailsString.
     */
    private TextView bookDetailTextView;
    private TextView authorNameTextView;
    private TextView numberOfIdTextView;
    private TextView publishingCompanyTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books_details);
        setTitle(getString(R.string.books_details));
        init();
        bookDetailsString("秘密花园、魔法森林", "63.00", 60, "张三", 1234567890, "北京出版社");
    }

    private void init() {
        ListView booksDetailsListView = (ListView) findViewById(R.id.activity_books_details_listView);

        // Inflated without a parent because the list view attaches it itself through
        // addHeaderView.
        View view = LayoutInflater.from(this).inflate(R.layout.item_activity_books_details_head, null);

        bookDetailTextView = (TextView) view.findViewById(R.id.item_activity_books_details_head_book_detail_textView);
        authorNameTextView = (TextView) view.findViewById(R.id.item_activity_books_details_head_author_name_textView);
        numberOfIdTextView = (TextView) view.findViewById(R.id.item_activity_books_details_head_book_id_textView);
        publishingCompanyTextView = (TextView) view.findViewById(R.id.item_activity_books_details_head_publishing_company_textView);

        // Passing false makes the header unselectable, so taps on it are not treated as item
        // clicks. It is added before setAdapter, which older platform versions require.
        booksDetailsListView.addHeaderView(view, null, false);
        booksDetailsListView.setAdapter(new BooksDetailsActivityAdapter(getList(), this));

        TextView makeSureBorrowBook = (TextView) findViewById(R.id.activity_books_details_make_sure_borrow_textView);
        makeSureBorrowBook.setOnClickListener(new MakeSureAddBorrowBookListener(this));

        TextView makeSureAddFavorite = (TextView) findViewById(R.id.activity_books_details_append_favorite_textView);
        makeSureAddFavorite.setOnClickListener(new MakeSureAddFavoriteListener(this));
    }

    /**
     * Concatenates name, price unit, price, read-times label, count and times label, then styles
     * by character index. With the nine-character name from onCreate, a unit string of length u
     * and the five-character price 63.00, the colour span runs from 10 to 14+u, the 26 px size
     * covers 10 to 9+u, the 36 px size covers 9+u to 14+u, and the last 26 px span starts at 15+u.
     * The +1 offsets leave the first character of the unit and of the read-times label out of
     * their spans. With an empty unit string the first size span would start after its end, and
     * setSpan would throw.
     */
    private void bookDetailsString(String bookName, String bookPrice, int readTimes, String authorName, int bookId, String publishing) {

        String value = getResources().getString(R.string.books_detail_price_unit);
        String str = bookName + value + bookPrice + getResources().getString(R.string.books_detail_read_times) + readTimes + getResources().getString(R.string.books_detail_times);
        SpannableStringBuilder ssbDetail = new SpannableStringBuilder(str);
        ssbDetail.setSpan(new ForegroundColorSpan(Color.parseColor("#c6393a")), bookName.length() + 1, (bookName + value + bookPrice).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbDetail.setSpan(new AbsoluteSizeSpan(26), bookName.length() + 1, (bookName + value).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbDetail.setSpan(new AbsoluteSizeSpan(36), (bookName + value).length(), (bookName + value + bookPrice).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbDetail.setSpan(new AbsoluteSizeSpan(26), (bookName + value + bookPrice).length() + 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bookDetailTextView.setText(ssbDetail);

        // For the author, ID and publisher lines, the label prefix keeps the default colour; only
        // the value after it is coloured, using the prefix length as the span start.
        String author = getResources().getString(R.string.books_detail_author_name);
        String authorStr = author + authorName;
        SpannableStringBuilder ssbNameAuthor = new SpannableStringBuilder(authorStr);
        ssbNameAuthor.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), author.length(), authorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        authorNameTextView.setText(ssbNameAuthor);

        String id = getResources().getString(R.string.books_detail_book_id);
        // bookId is an int, so concatenation prints it in decimal with no leading zeros.
        String idStr = id + bookId;
        SpannableStringBuilder ssbNumberOfId = new SpannableStringBuilder(idStr);
        ssbNumberOfId.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), id.length(), idStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        numberOfIdTextView.setText(ssbNumberOfId);


        String book = getResources().getString(R.string.books_detail_book_concern);
        String bookStr = book + publishing;
        SpannableStringBuilder ssbPublishingCompany = new SpannableStringBuilder(bookStr);
        ssbPublishingCompany.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), book.length(), bookStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        publishingCompanyTextView.setText(ssbPublishingCompany);
    }

    /**
     * 书籍分馆信息数据
     */
    private List<BooksDetailsData> getList() {

        // Two branch rows with fixed names and stock counts, shown below the header by
        // BooksDetailsActivityAdapter.
        List<BooksDetailsData> list = new ArrayList<>();
        BooksDetailsData booksDetailsData = new BooksDetailsData();
        booksDetailsData.setBranchOfficeName("A");
        booksDetailsData.setStockBalanceNumber(20);
        list.add(booksDetailsData);

        booksDetailsData = new BooksDetailsData();
        booksDetailsData.setBranchOfficeName("B");
        booksDetailsData.setStockBalanceNumber(20);
        list.add(booksDetailsData);

        return list;
    }
}
