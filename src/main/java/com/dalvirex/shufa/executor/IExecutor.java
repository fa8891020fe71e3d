/*
 * Contract for a task with a prepare step, execution, and a typed success or exception outcome.
 */
package com.dalvirex.shufa.executor;

public interface IExecutor<T> {

    void onPrepare();

    void execute();

    void onExecuteSuccess(T result);

    void onExecuteFail(Exception e);

}
