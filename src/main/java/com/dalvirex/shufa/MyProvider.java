/*
 * FileProvider subclass that adds no behaviour.
 */
package com.dalvirex.shufa;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {


}
