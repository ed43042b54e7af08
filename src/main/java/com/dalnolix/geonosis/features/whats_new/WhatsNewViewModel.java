/*
 * Exposes a list of what's-new items as live data. The list is loaded once, in the constructor,
 * from the static WhatsNewHelper.getItems(). itemsLazy gives lazy access to that same live data
 * object.
 */
package com.dalnolix.geonosis.features.whats_new;

import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;

import java.util.List;

import kc.WhatsNewItem;

import lc.WhatsNewHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WhatsNewViewModel extends ViewModel {
    public final WhatsNewHelper whatsNewHelper;
    public final Lazy itemsLazy;
    public final MutableLiveData<List<WhatsNewItem>> whatsNewItems;

    public WhatsNewViewModel(WhatsNewHelper whatsNewHelper) {
        Intrinsics.e("whatsNewHelper", whatsNewHelper);
        this.whatsNewHelper = whatsNewHelper;
        // Supplies the items live data on first access.
        final class ItemsProvider extends Lambda implements Function0 {
            ItemsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return WhatsNewViewModel.this.whatsNewItems;
            }
        }
        // The provider reads whatsNewItems only when itemsLazy is first read, not when it is
        // created. Reading itemsLazy before the next line runs would therefore cache null.
        this.itemsLazy = LazyKt.lazy(new ItemsProvider());
        this.whatsNewItems = new MutableLiveData<>();
        // The items are loaded once per view model, and nothing in this class loads them again.
        this.whatsNewItems.j(WhatsNewHelper.getItems());
    }
}
