package com.dalvirex.shufa.utils.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Runtime field annotation carrying the view id the MusicBase* screens bind by reflection
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindMusic {

    /**
     * There is no default, so each annotated field must state its id.
     */
    int value();
}
