/*
 * Creates view models by class through ManifestFlowBuilder.newInstance. Both overloads that take
 * extras ignore them and end in create(Class). getInstance creates one shared instance on its
 * first call.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class ViewModelFactory2 implements ViewModelFactory {

    static ViewModelFactory2 _instance;
    public static final ViewModelCompanion Companion = new ViewModelCompanion();
    public static final ViewModelKey VIEW_MODEL_KEY;

    public static final ViewModelFactory2 getInstance() {
        if (_instance == null) {
            _instance = new ViewModelFactory2();
        }
        return _instance;
    }

    @Override
    public <T extends ViewModel> T create(ModelClassRef class2, CreationExtras extras) {
        // The class reference is turned into a Java class, then handled like the Class overload.
        Class javaClass = TypeLookup.toJavaClass(class2);
        return (T) this.create(javaClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls, CreationExtras c) {
        return (T) this.create(cls);
    }

    @Override
    public ViewModel create(Class cls) {
        return ManifestFlowBuilder.newInstance(cls);
    }

    static {
        VIEW_MODEL_KEY = KeyHolder.key;
    }
}
