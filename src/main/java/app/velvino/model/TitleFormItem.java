/*
 * Supplies a title text through getTilte and reports through hasForm whether the item has a form.
 */
package app.velvino.model;

public interface TitleFormItem {
    String getTilte();

    boolean hasForm();
}
