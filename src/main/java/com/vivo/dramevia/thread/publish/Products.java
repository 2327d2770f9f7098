/*
 * Bean for a selectable product entry. It holds public id, name, model, image, remark, sort and
 * parent fields, plus a private selection flag behind accessors. The nested ProductsParent
 * compares by id and name, and its hashCode uses the same two fields.
 */
package com.vivo.dramevia.thread.publish;

import java.util.Objects;

import annotation.Bean;

@Bean
public class Products {
   public int id; // 产品数据项的唯一ID
   public String img; // 产品的图片
   public String name; // 产品的名称
   public String model; // 产品的型号
   public String remarks; // 备注信息

   public int sort; // 排序序号
   public int parent_id; // 父级产品ID
   public String img_url; // 图片URL
   private boolean c_selected; // 标记当前产品是否被选中

   public ProductsParent parent; // 父级产品对象

   // Getter方法，用于获取c_selected的值
   public boolean isC_selected() {
      return c_selected;
   }

   // Setter方法，用于设置c_selected的值
   public void setC_selected(boolean c_selected) {
      this.c_selected = c_selected;
   }

   // 定义内部类ProductsParent，非静态内部类，包含id和name字段
   @Bean
   public class ProductsParent {
      public int id; // 父级产品的ID
      public String name; // 父级产品的名称

      // 覆盖equals方法，用于比较两个ProductsParent对象是否相等
      @Override
      public boolean equals(Object o) {
         if (this == o) return true; // 如果引用相同，直接返回true
         if (o == null || getClass() != o.getClass()) return false; // 如果对象为空或类型不同，直接返回false
         ProductsParent that = (ProductsParent) o; // 将对象转换为ProductsParent类型
         return id == that.id && Objects.equals(name, that.name); // 比较id和name是否相等
      }

      // 覆盖hashCode方法，确保与equals方法一致
      @Override
      public int hashCode() {
         return Objects.hash(id, name);
      }
   }
}
