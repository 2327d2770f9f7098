/*
 * Enum of five thread kinds, each declared with a label ("thread", "activity" or "feedback") and
 * three int values.
 */
package thread.type;

import java.io.Serializable;

public enum ThreadType implements Serializable {
	TYPE_NORMAL("thread", 0, 0, 1),
	TYPE_NORMAL_SUB_MINI("thread", 0, 1, 1),
	TYPE_NORMAL_PREVIEW("thread", 0, -1, 1),
	TYPE_ACTIVE("activity", 2, -11, 4),
	TYPE_FEEDBACK("feedback", 1000000, -12, 3);

	ThreadType(String str, int i, int i2, int i3) {
	}
}
