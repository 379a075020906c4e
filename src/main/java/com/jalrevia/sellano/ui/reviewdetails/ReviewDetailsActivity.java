/*
 * Screen showing one book review and its comments in a RecyclerView backed by ReviewAdapter.
 * Dagger injects the presenter and Picasso at the start of onCreate, and the presenter is started
 * at its end. The presenter then pushes comments back through setComments and addComments and
 * toggles the loading-more row. The adapter is built in the constructor, before injection, so it
 * receives lazy suppliers for the book, review and Picasso that resolve through the getters.
 * Paging is driven by a scroll listener that asks the presenter for more when scrolling stops at
 * the last item.
 */
package com.jalrevia.sellano.ui.reviewdetails;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shu.yue.ge.R;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.review.BookReview;
import xs.hutu.base.dtos.review.BookReviewComment;
import xs.hutu.base.event.activity.BaseActivity;

public final class ReviewDetailsActivity extends BaseActivity implements ReviewDetailsContract.ReviewView {
   /**
    * Field-injected by Dagger and read through getPresenter, which throws while the field is still
    * unset.
    */
   public ReviewDetailsContract.ReviewPresenter presenter;
   public Picasso picasso;
   private final ReviewAdapter adapter;
   private final LinearLayoutManager layoutManager;

   private final void addScrollListener(RecyclerView listView) {
      listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // load more once scrolling stops at the end of the list
            if (newState == RecyclerView.SCROLL_STATE_IDLE && ReviewDetailsActivity.this.layoutManager.findLastVisibleItemPosition() >= ReviewDetailsActivity.this.adapter.getItemCount() - 1) {
               ReviewDetailsActivity.this.getPresenter().loadMore();
            }

         }
      });
   }

   @Override
   public void setComments(List<BookReviewComment> comments) {
      Intrinsics.checkParameterIsNotNull(comments, "comments");
      // setComments hands the full list to the adapter, while addComments below appends a further
      // page.
      this.adapter.setComments(comments);
   }

   @Override
   public void addComments(List<BookReviewComment> comments) {
      Intrinsics.checkParameterIsNotNull(comments, "comments");
      this.adapter.addComments(comments);
   }

   public final ReviewDetailsContract.ReviewPresenter getPresenter() {
      ReviewDetailsContract.ReviewPresenter result = this.presenter;
      if(result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      return result;
   }

   public final Picasso getPicasso() {
      Picasso result = this.picasso;
      if(result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("picasso");
      }

      return result;
   }

   public final Book getBook() {
      // Reads the Book from the launching intent; the Kotlin check throws if the extra is missing.
      Parcelable extra = this.getIntent().getParcelableExtra("REVIEW_DETAILS_BOOK");
      Intrinsics.checkExpressionValueIsNotNull(extra, "intent.getParcelableExtra(REVIEW_DETAILS_BOOK)");
      return (Book)extra;
   }

   public final BookReview getBookReview() {
      // Same as getBook, but for the BookReview extra.
      Parcelable extra = this.getIntent().getParcelableExtra("REVIEW_DETAILS_BOOK_REVIEW");
      Intrinsics.checkExpressionValueIsNotNull(extra, "intent.getParcelableExtr…VIEW_DETAILS_BOOK_REVIEW)");
      return (BookReview)extra;
   }

   @Override
   public void showLoadingMore() {
      this.adapter.setLoadingMore(true);
      // Auto-scrolls only when the user is already within one item of the end, using the item
      // count after setLoadingMore(true). For example, with 10 items and last visible position 8
      // or 9, it scrolls to 9 to reveal the new last row.
      if(this.layoutManager.findLastVisibleItemPosition() >= this.adapter.getItemCount() - 2) {
         this.layoutManager.scrollToPosition(this.adapter.getItemCount() - 1);
      }

   }

   @Override
   public void hideLoadingMore() {
      this.adapter.setLoadingMore(false);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Injection runs before super.onCreate so the presenter and Picasso are set before any later
      // step in onCreate reads them.
      AndroidInjection.inject(this);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_review_details);
      this.findViewById(R.id.review_details_btn_back).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ReviewDetailsActivity.this.finish();
         }
      });
      RecyclerView listView = (RecyclerView)this.findViewById(R.id.review_details_list_view);
      Intrinsics.checkExpressionValueIsNotNull(listView, "it");
      listView.setAdapter(this.adapter);
      listView.setLayoutManager(this.layoutManager);
      this.addScrollListener(listView);
      ReviewDetailsContract.ReviewPresenter currentPresenter = this.presenter;
      if(currentPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      // Started only after the adapter, layout manager and scroll listener are attached, so data
      // the presenter pushes back has a list to land in.
      currentPresenter.start();
   }

   public ReviewDetailsActivity() {
      // The three suppliers defer getPresenter and getPicasso until the adapter invokes them,
      // which must happen after onCreate has injected the fields or the getters throw.
      this.adapter = new ReviewAdapter(new Function0() {
         @Override
         public Object invoke() {
            return this.provideBook();
         }

         public final Book provideBook() {
            return ReviewDetailsActivity.this.getPresenter().getBook();
         }
      }, new Function0() {
         @Override
         public Object invoke() {
            return this.provideReview();
         }

         public final BookReview provideReview() {
            return ReviewDetailsActivity.this.getPresenter().getReview();
         }
      }, new Function0() {
         @Override
         public Object invoke() {
            return this.providePicasso();
         }

         public final Picasso providePicasso() {
            return ReviewDetailsActivity.this.getPicasso();
         }
      });
      // The single layout manager is shared by the RecyclerView, the scroll listener and
      // showLoadingMore for visible-position checks.
      this.layoutManager = new LinearLayoutManager(this);
   }
}
