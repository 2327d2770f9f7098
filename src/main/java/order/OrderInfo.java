package order;

import annotation.Bean;
import com.vivo.dramevia.bean.LogisticInfo;

/**
 * The order that a won auction turned into, as the goods detail carries it: its number, state and shipping.
 */
@Bean
public class OrderInfo {
    public int id;
    public String order_no;
    public int status;
    public String created_at;
    public LogisticInfo logistics_info;
}
