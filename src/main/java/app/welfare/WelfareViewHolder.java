/*
 * Holds one welfare item row's views, looked up once when the holder is created so that binding
 * does not repeat findViewById. Each field maps to one view id in the row layout.
 */
package app.welfare;

import com.vivo.club.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public final class WelfareViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final RoundedImageView imageView;
    public final RoundLinearLayout itemLayout;

    public final TextView titleText;

    public final TextView timeText;

    public final TextView endText;

    public final RoundTextView signButton;

    public final TextView statusText;

    public WelfareViewHolder(View view) {
        super(view);
        // findViewById returns null for an id missing from the row layout. The cast still
        // succeeds, so the field would hold null.
        this.titleText = (TextView) view.findViewById(R.id.itemWelfareTitle);
        this.timeText = (TextView) view.findViewById(R.id.itemWelfareTime);
        this.endText = (TextView) view.findViewById(R.id.itemWelfareEnd);
        this.signButton = (RoundTextView) view.findViewById(R.id.itemWelfareSign);
        this.statusText = (TextView) view.findViewById(R.id.itemWelfareStatus);
        this.iconView = (ImageView) view.findViewById(R.id.iv_welfare_icon);
        this.imageView = (RoundedImageView) view.findViewById(R.id.itemWelfareImg);
        // The row's outer rounded container. The other fields are views inside it.
        this.itemLayout = (RoundLinearLayout) view.findViewById(R.id.welfareItem);
    }
}
