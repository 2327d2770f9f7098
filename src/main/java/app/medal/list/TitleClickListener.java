/*
 * Single-method callback that receives one UserOfMine.Title entry.
 */
package app.medal.list;

import com.vivo.dramevia.bean.UserOfMine;

public interface TitleClickListener {
	void onTitleClick(UserOfMine.Title data);
}
