/*
 * Bean for one entry in a problem tree: an id, a name, child entries of the same type, and a
 * selection flag kept private behind a getter and setter.
 */
package com.vivo.dramevia.thread.publish;

import java.util.List;

import annotation.Bean;

@Bean
public class Problems {
   public int id; // 问题数据项的唯一ID
   public String name; // 问题数据项的名称
   public List<Problems> children; // 当前问题数据项的子项列表，初始为null
   private boolean c_selected; // 标记当前数据项是否被选中，默认为false（未选中）

   // Getter方法，用于获取c_selected的值
   public boolean isC_selected() {
      return c_selected;
   }

   // Setter方法，用于设置c_selected的值
   public void setC_selected(boolean c_selected) {
      this.c_selected = c_selected;
   }
}
