/*
 * Holds one user card view. The constructor resolves the header image, gender icon, name, info and
 * tag containers, tag text, hot icon and hot name by id but keeps none of them, so the holder
 * exposes only itemView.
 */
package app.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class UserCardViewHolder extends RecyclerView.ViewHolder {
    public UserCardViewHolder(View view) {
        super(view);
        // Each id must resolve to the stated widget type, or the cast throws ClassCastException; a
        // missing id yields null without error.
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.riv_header);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_gender);
        TextView textView = (TextView) view.findViewById(R.id.tv_name_card);
        LinearLayout innerList = (LinearLayout) view.findViewById(R.id.ll_user_info);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_tag);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_user_tag);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_hot);
        TextView textView3 = (TextView) view.findViewById(R.id.tv_hot_name);
    }
}
