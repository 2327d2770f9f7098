package responsive.grid;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 监控响应式变化
 */
public interface ResponsiveHost {

    //响应式主体
    Activity getResponsiveSubject();

    //响应式上下文
    Context getResponsiveContext();

    //响应式回调
    void onResponsiveStateChanged(final ResponsiveState state);

    //配置变化事件
    void applyConfiguration(final Configuration configuration,
                                   final ResponsiveState newState);
}
