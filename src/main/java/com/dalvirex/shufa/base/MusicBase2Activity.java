/*
 * After the parent's binding, walks from the runtime class up to, but not including, this class.
 * Every field annotated with BindMusic at any of those levels is set to findViewById of its value,
 * and private fields are reached through setAccessible.
 */
package com.dalvirex.shufa.base;

import com.dalvirex.shufa.utils.binding.BindMusic;

import java.lang.reflect.Field;

/**
 * 播放列表类界面的基类: 除ButterKnife外, 还把带@BindMusic(id)的字段(含private)按id绑定到布局里的控件.
 * 子类不必实现initView.
 */
public abstract class MusicBase2Activity extends MusicBaseActivity {

    @Override
    protected void bindViews() {
        super.bindViews();
        // The walk covers every subclass level, so an annotated field declared in an intermediate
        // parent class is bound too.
        for (Class<?> c = getClass(); c != null && c != MusicBase2Activity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BindMusic bind = field.getAnnotation(BindMusic.class);
                if (bind == null) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    // An id missing from the layout sets the field to null rather than failing.
                    field.set(this, findViewById(bind.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("cannot bind " + field.getName(), e);
                }
            }
        }
    }

    @Override
    public void initView() {
    }
}
