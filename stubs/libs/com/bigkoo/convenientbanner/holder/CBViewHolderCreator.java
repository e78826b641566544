// Stand-in for ConvenientBanner's holder factory, written from the app's callers.
package com.bigkoo.convenientbanner.holder;

/** Makes a new Holder for each page the banner creates. */
public interface CBViewHolderCreator<T> {
    T createHolder();
}
