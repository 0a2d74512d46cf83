/*
 * Serializable base class whose toString lists fields by reflection, one "name=value" line each.
 * It covers every field declared on the runtime class, including private and static ones, and only
 * the public or protected fields of each superclass up to Object.
 */
package com.neusoft.current.ui.view.picker.bean;

import lib.core.base.util.log.error.handler.ErrorUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Java Bean基类，带toString方法，实现了序列化
 */
public class JavaBean implements Serializable {

    private static final long serialVersionUID = -6111323241670458039L;

    /**
     * 实现Java Bean的toString方法，用于打印对象各属性值，每个键值对占一行
     *
     * @return 属性值，键值对
     */
    @Override
    public String toString() {
        List<Field> fields = new ArrayList<>();
        Class<?> curClass = this.getClass();
        fields.addAll(Arrays.asList(curClass.getDeclaredFields()));// 获得当前类的所有字段
        // Walks up the superclass chain. The last pass scans Object itself before the loop
        // condition stops it.
        for (; curClass != Object.class; ) {
            // 取得父类
            curClass = curClass.getSuperclass();
            Field[] superFields = curClass.getDeclaredFields();
            // 将父类的public和protected字段添加到字段列表中
            for (Field superField : superFields) {
                int modifiers = superField.getModifiers();
                // Private and package-private superclass fields are left out. A subclass's output
                // therefore omits JavaBean's own private serialVersionUID, though it appears when
                // the instance is exactly a JavaBean.
                if (Modifier.isPublic(modifiers) || Modifier.isProtected(modifiers)) {
                    fields.add(superField);
                }
            }
        }
        StringBuilder result = new StringBuilder();
        for (Field field : fields.toArray(new Field[fields.size()])) {
            String key = field.getName();
            // Needed to read private fields of the runtime class. Static fields are read too,
            // because get ignores the instance for them.
            field.setAccessible(true);
            try {
                Object value = field.get(this);
                result.append(key).append("=").append(value).append("\n");
            } catch (IllegalAccessException e) {
                // A failed read goes to the error handler, and that field is left out of the
                // output.
                ErrorUtils.handle(e);
            }
        }
        return result.toString();
    }

}
