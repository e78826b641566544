/*
 * Invocation handler that forwards each call on a dynamic proxy to the wrapped target by
 * reflection and returns the target's result.
 */
package com.taldania.inble.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProxyHandler implements InvocationHandler {
    public Object target;


    public ProxyHandler(Object target) {
        this.target = target;
    }
    /**
     * 通过代理对象调用方法首先进入这个方法
     * @param proxy 代理对象
     * @param method 被调用的方法
     * @param args 方法的参数
     * @return 方法返回值
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object result = null;
        //反射执行被代理对象的方法
        try {
            result = method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers of the proxy receive the exception the
            // target method actually threw.
            throw e.getCause();
        }
        return result;
    }
}
