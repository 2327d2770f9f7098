/*
 * Read-only view of an address record: recipient, phone, region parts, detail line, id and a
 * default flag.
 */
package app.velvino.model;

public interface Address {
    String getArea();

    String getCity();

    String getDetail_address();

    int getId();

    String getPhone();

    String getProvince();

    String getRelation_ids();

    String getTrue_name();

    boolean isDefault();
}
