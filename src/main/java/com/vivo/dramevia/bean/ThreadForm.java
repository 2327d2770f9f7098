/*
 * Describes a sign-up form attached to a thread and the helpers that read it. Each field carries
 * the server's value and the client's cs_ answers, and checkOptResult validates the cs_ answers by
 * field type. The static getters read value by type: input and image fields return it as text,
 * while radio and checkbox fields treat it as a zero-based option index or as comma-separated
 * indices. isStarted and isEnded compare startAt and endAt, parsed as "yyyy-MM-dd HH:mm:ss", with
 * ServerClock.now().
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.bumptech.glide.d_2;
import app.ui.text.CommonUtils;
import net.cytalix.ServerClock;
import app.club.util.ClubUtils;
import app.club.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

@Bean
public class ThreadForm {
    //表单ID
    public int id;
    //表单名称
    public String name;
    //表单描述
    public String description;
    //开始时间
    public String startAt;
    //结束时间
    public String endAt;
    //目前参与人数
    public int userCount;
    //是否是已提交、 是：true, 否：false
    public boolean isSubmitted;

    //收集的字段
    public List<Fields> fields;


    /**
     * Options and Fields are non-static inner classes, so creating one directly requires an
     * enclosing ThreadForm instance.
     */
    @Bean
    public class Options {
        //选项名
        public String content;

    }

    @Bean
    public class Fields {
        /**
         * checkOptResult compares literal strings with these same values.
         */
        public static final String TYPE_IMAGE = "image";
        public static final String TYPE_INPUT = "input";
        public static final String TYPE_RADIO = "radio";
        public static final String TYPE_CHECKBOX = "checkbox";

        //字段ID
        public int id;
        //字段名
        public String title;
        //用户输入内容
        public String value;
        // radio（单选框select）、checkbox（多选框）、input（文本框）、image(图片)
        public String type;
        //是否必填,true: 是,  false: 否
        public boolean isRequired;
        //字段编码
        public String name;
        //排序值
        public int sort;

        //关联的表单ID
        public int formId;

        //选项值
        public List<Options> options;

        //主贴用户选项内容客户端缓存显示
        public String cs_text;
        /**
         * A required image field passes only when this is above 0.
         */
        public int cs_imageId;
        public List<Options> cs_options;


        /**
         * Validates the client answers in the cs_ fields, not value. Optional fields always pass.
         * A required image field needs cs_imageId above 0, input needs non-empty cs_text, and
         * radio or checkbox need non-empty cs_options.
         */
        public boolean checkOptResult() {
            if (!isRequired)
                return true;
            //必须点图片上传，才说可以了。
            if (CommonUtils.equalsNullSafe("image", type)) {
                if (cs_imageId <= 0)
                    return false;
            } else if (CommonUtils.equalsNullSafe("input", type)) {
                if (CommonUtils.isNullOrEmpty(cs_text))
                    return false;
            } else if (CommonUtils.equalsNullSafe("radio", type)) {
                if (d_2.isEmpty(cs_options))
                    return false;
            } else if (CommonUtils.equalsNullSafe("checkbox", type)) {
                // checkbox 是多选，什么都勾的话也是必填项
                if (d_2.isEmpty(cs_options))
                    return false;
            } else {
                // A required field with a null or unrecognised type always fails.
                return false;
            }
            return true;
        }
    }

    /**
     * Returns value only for input fields, and null for other types or a null field.
     */
    public static String getInputValue(Fields fields) {
        if (fields == null)
            return null;
        if (CommonUtils.equalsNullSafe(Fields.TYPE_INPUT, fields.type)) {
            return fields.value;
        }
        return null;
    }

    public static String getImageUrlValue(Fields fields) {
        if (fields == null)
            return null;
        if (CommonUtils.equalsNullSafe(Fields.TYPE_IMAGE, fields.type)) {
            return fields.value;
        }
        return null;
    }

    /**
     * Reads value as one zero-based index. With options [A, B, C], "1" returns B. A negative
     * result, or an index of 3 or more, returns null.
     */
    public static Options getSelectedOpt(Fields fields) {
        if (fields == null)
            return null;
        String value;
        if (CommonUtils.equalsNullSafe(Fields.TYPE_RADIO, fields.type) || CommonUtils.equalsNullSafe(Fields.TYPE_CHECKBOX, fields.type)) {
            value = fields.value;
            if (CommonUtils.isNullOrEmpty(value))
                return null;
            int index = DimenUtils.parseInt(-1, value);
            if (index < 0)
                return null;
            if (index < d_2.sizeOf(fields.options)) {
                return fields.options.get(index);
            }
        }
        return null;
    }

    /**
     * Splits value on commas and maps each index to its option, skipping negative or out-of-range
     * entries. With options [A, B, C], "0,2" gives [A, C], "0,7" gives [A], and "1,1" gives [B,
     * B]. It returns an empty list when no entry is valid, and null for other field types or an
     * empty value.
     */
    public static List<Options> getSelectedOpts(Fields fields) {
        if (fields == null)
            return null;
        String value;
        if (CommonUtils.equalsNullSafe(Fields.TYPE_RADIO, fields.type) || CommonUtils.equalsNullSafe(Fields.TYPE_CHECKBOX, fields.type)) {
            value = fields.value;
            if (CommonUtils.isNullOrEmpty(value))
                return null;
        } else {
            return null;
        }
        String[] ids = value.split(",");
        List<Options> options = new ArrayList<>();
        int index;
        int len = ids == null ? 0 : ids.length;
        for (int i = 0; i < len; i++) {
            index = DimenUtils.parseInt(-1, ids[i]);
            if (index < 0)
                continue;
            if (index < d_2.sizeOf(fields.options)) {
                options.add(fields.options.get(index));
            }
        }
        return options;
    }

    /**
     * A null form counts as not started. With no startAt the form counts as started; otherwise it
     * is not started only while now is earlier than the parsed start.
     */
    public static boolean isStarted(ThreadForm form) {
        if (form == null)
            return false;
        boolean started = true;
        long now;
        long startAt;
        if (!CommonUtils.isNullOrEmpty(form.startAt)) {
            startAt = ClubUtils.parseDate(form.startAt, "yyyy-MM-dd HH:mm:ss");
            now = ServerClock.now();
            if (now < startAt)
                return false;
        }
        return started;
    }

    /**
     * The form counts as ended from the exact end instant onward. With no endAt, or with a null
     * form, it never counts as ended.
     */
    public static boolean isEnded(ThreadForm form) {
        if (form == null)
            return false;
        boolean ended = false;
        long now;
        long endAt;
        if (!CommonUtils.isNullOrEmpty(form.endAt)) {
            endAt = ClubUtils.parseDate(form.endAt, "yyyy-MM-dd HH:mm:ss");
            now = ServerClock.now();
            if (now >= endAt)
                return true;
        }
        return ended;
    }
}
