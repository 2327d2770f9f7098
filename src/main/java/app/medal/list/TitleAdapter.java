/*
 * Shows a user's titles as a capped list. setTitles replaces the backing list and refreshes the
 * view, and getItemCount limits the visible rows. onBindViewHolder styles each row either as a
 * normal title or as a trailing "more" row. Every row gets a click handler built from the adapter
 * and its position.
 */
package app.medal.list;


import com.vivo.club.R;
import kotlin.jvm.internal.Intrinsics;

import util.ViewInflater;
import searchresult.ItemClickHandler;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.dramevia.bean.UserOfMine;

import java.util.ArrayList;
import java.util.List;

public final class TitleAdapter extends RecyclerView.Adapter {
	/**
	 * Raw list of UserOfMine.Title entries, cast while binding; setTitles always replaces its
	 * contents.
	 */
	public final ArrayList titles = new ArrayList();
	public TitleClickListener listener;

	public final boolean compact;

	public TitleAdapter(boolean compact) {
		this.compact = compact;
	}

	public final void setTitles(@NonNull List testTagList) {
		Intrinsics.checkNotNullParameter(testTagList, "testTagList");
		// addAll copies the entries into this list, so later changes to the caller's list do not
		// affect what is shown.
		if (!titles.isEmpty()) {
			titles.clear();
		}

		titles.addAll(testTagList);
		notifyDataSetChanged();
	}

	// Shows at most 2 (compact) or 7 titles plus one trailing "more" item.
	@Override
	public int getItemCount() {
		if (compact) {
			// For example, compact mode with 5 titles gives 3 rows, 2 titles plus "more"; with
			// exactly 2 titles it gives 2 rows and no "more" row; non-compact mode with 10 titles
			// gives 8 rows.
			return titles.size() > 2 ? 3 : titles.size();
		}

		return titles.size() > 7 ? 8 : titles.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		MoreTitleViewHolder viewHolder = (MoreTitleViewHolder) holder;
		Intrinsics.checkNotNullParameter(viewHolder, "holder");
		int maxCount = compact ? 2 : 7;
		// A "more" row exists only when the count is above the cap; that last row gets a
		// transparent background and a fixed label, and titles.get is never called for its
		// position.
		if (getItemCount() > maxCount) {
			boolean isMoreItem = position >= getItemCount() - 1;
			if (isMoreItem) {
				viewHolder.container.getDelegate().setBackgroundColor(0);
				viewHolder.titleText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.c7_4B4D52));
				viewHolder.titleText.setText("更多头衔 >");
			} else {
				viewHolder.container.getDelegate().setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.c6_ECEDEF));
				viewHolder.titleText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.c2_222222));
				viewHolder.titleText.setText(((UserOfMine.Title) titles.get(position)).title_name);
			}
		} else {
			viewHolder.container.getDelegate().setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.c6_ECEDEF));
			viewHolder.titleText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.c2_222222));
			viewHolder.titleText.setText(((UserOfMine.Title) titles.get(position)).title_name);
		}

		// The "more" row also gets a handler, with a position equal to the cap.
		viewHolder.itemView.setOnClickListener(new ItemClickHandler(this, position, 2));
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Every row uses the single item_title_more layout, whatever its viewType.
		View view = ViewInflater.inflate(parent, R.layout.item_title_more, parent, false, "inflate(...)");
		return new MoreTitleViewHolder(view);
	}
}
