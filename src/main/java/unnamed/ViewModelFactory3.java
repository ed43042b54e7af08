/*
 * Creates view models in one of three ways selected by the kind byte, with arg holding what that
 * way needs. Kind 0 builds a ViewModelImpl from the application component reached through the
 * activity's application context. Kind 1 resolves the class by name in a provider map, or through
 * an assisted factory and a creation callback taken from the extras. Other kinds search an array
 * of initializers for one keyed by the requested class. Each way returns the created view model,
 * or reports or fails when none can be produced.
 */
package unnamed;

import java.io.Closeable;
import java.util.Arrays;

public final class ViewModelFactory3 implements ViewModelProviderFactory {
    public final byte kind;
    public final Object arg;

    public ViewModelFactory3(byte kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {

        byte kind = this.kind;
        // index is shared by the branches: kind 0 never changes it, so hasExtras there is simply
        // whether extras is non-null, and the default branch uses it as the search position.
        int index = 0;
        Object arg = this.arg;
        ViewModel viewModel = null;
        switch (kind) {
            case 0 -> {
                JsonValueWriter writer = new JsonValueWriter();
                writer.hasExtras = extras != null ? true : index != 0;
                writer.extras = extras;
                // arg must be the activity here; its application context is unwrapped before the
                // entry point lookup.
                AppComponent component = ((AppComponent) (ViewModelEntryPoint) EntryPoints.get(ComposeRuntime.unwrap(((BaseHiltActivity) arg).getApplicationContext()), ViewModelEntryPoint.class)).self;
                ViewModelModule module = new ViewModelModule(component);
                return new ViewModelImpl(module, writer);
            }
            case 1 -> {
                CloseableHolder holder0 = new CloseableHolder();
                // arg is a pair whose first item is the application component and whose second is
                // the view model module; the saved state handle is created from the extras.
                WrapperHolder holder = (WrapperHolder)arg;
                SavedStateHandle handle = SavedStateHandles.createHandle(extras);
                AppServiceFactory factory0 = new AppServiceFactory((AppComponent) holder.first, (ViewModelModule)holder.second, handle);
                AppServiceFactory factory = (AppServiceFactory)(ViewModelFactoryEntryPoint) EntryPoints.get(factory0, ViewModelFactoryEntryPoint.class);
                factory.getClass();
                // The map is sized for 67 entries, matching the number of put calls below.
                CombineKt.checkExpectedSize(67, "expectedSize");
                // Providers keyed by view model class name
                MapBuilder builder = new MapBuilder(67);
                builder.put("f6", factory.provider0);
                builder.put("ca", factory.provider1);
                builder.put("ic", factory.provider2);
                builder.put("y10", factory.provider3);
                builder.put("v11", factory.provider4);
                builder.put("o21", factory.provider5);
                builder.put("d61", factory.provider6);
                builder.put("jc1", factory.provider7);
                builder.put("hg1", factory.provider8);
                builder.put("py1", factory.provider9);
                builder.put("e42", factory.provider10);
                builder.put("z82", factory.provider11);
                builder.put("h92", factory.provider12);
                builder.put("r92", factory.provider13);
                builder.put("w92", factory.provider14);
                builder.put("ia2", factory.provider15);
                builder.put("tl2", factory.provider16);
                builder.put("xs2", factory.provider17);
                builder.put("com.dalnolix.geonosis.features.home.exercise_setup.l", factory.provider18);
                builder.put("lc3", factory.provider19);
                builder.put("lf3", factory.provider20);
                builder.put("wi3", factory.provider21);
                builder.put("yj3", factory.provider22);
                builder.put("el3", factory.provider23);
                builder.put("gl3", factory.provider24);
                builder.put("dx3", factory.provider25);
                builder.put("nx3", factory.provider26);
                builder.put("tw4", factory.provider28);
                builder.put("aa5", factory.provider29);
                builder.put("ci5", factory.provider30);
                builder.put("ri5", factory.provider31);
                builder.put("an5", factory.provider32);
                builder.put("uo5", factory.provider33);
                builder.put("hp6", factory.provider34);
                builder.put("mx6", factory.provider35);
                builder.put("z57", factory.provider36);
                builder.put("b97", factory.provider37);
                builder.put("n97", factory.provider38);
                builder.put("ie7", factory.provider39);
                builder.put("lf7", factory.provider40);
                builder.put("gj7", factory.provider41);
                builder.put("sm7", factory.provider42);
                builder.put("ku7", factory.provider43);
                builder.put("cx7", factory.provider44);
                builder.put("com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel", factory.provider45);
                builder.put("kk8", factory.provider46);
                builder.put("xq8", factory.provider47);
                builder.put("mr8", factory.provider48);
                builder.put("xr8", factory.provider49);
                builder.put("nv8", factory.provider50);
                builder.put("yv8", factory.provider51);
                builder.put("q09", factory.provider52);
                builder.put("f19", factory.provider53);
                builder.put("i39", factory.provider54);
                builder.put("a49", factory.provider55);
                builder.put("p59", factory.provider56);
                builder.put("w59", factory.provider57);
                builder.put("f69", factory.provider58);
                builder.put("eb9", factory.provider59);
                builder.put("kg9", factory.provider60);
                builder.put("oi9", factory.provider61);
                builder.put("cm9", factory.provider62);
                builder.put("sz9", factory.provider63);
                builder.put("j4a", factory.provider64);
                builder.put("faa", factory.provider65);
                builder.put("wfa", factory.provider66);
                builder.put("nga", factory.provider68);
                // The lookup key is the requested class's fully qualified name, so a class whose
                // name is not in the map gets a null provider.
                ViewModelProviderEntry provider = (ViewModelProviderEntry) builder.build(true).get(modelClass.getName());
                ActionFunction creationCallback = (ActionFunction) extras.get(CreationKeys.ASSISTED_FACTORY_KEY);
                ((ViewModelFactoryEntryPoint) EntryPoints.get(factory0, ViewModelFactoryEntryPoint.class)).getClass();
                // assisted is non-null only for classes registered with an assisted factory, and
                // that decides which creation path is taken.
                Object assisted = AssistedFactories.map.get(modelClass);

                // A view model comes either from the plain multi-binding or from its assisted factory
                if(assisted == null) {
                    // A creation callback for a class without an assisted factory, or no provider
                    // at all, is reported; if reportError returns, the still-null viewModel is
                    // returned.
                    if(creationCallback != null) {
                        Preconditions.reportError(modelClass.getName()," does not have an assisted factory specified in @HiltViewModel.","Found creation callback but class ");
                        return viewModel;
                    }
                    if(provider == null) {
                        Preconditions.reportError(modelClass.getName()," to be available in the multi-binding of @HiltViewModelMap but none was found.","Expected the @HiltViewModel-annotated class ");
                        return viewModel;
                    }
                    viewModel = (ViewModel) provider.get();

                }else {
                    // A class present in both maps is treated as an internal inconsistency and
                    // thrown as an AssertionError instead of being reported.
                    if(provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()+ " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }

                    if(creationCallback == null) {
                        Preconditions.reportError(modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.", "Found @HiltViewModel-annotated class ");
                        return viewModel;
                    }
                    // The callback receives the assisted factory and its result is used as the
                    // view model.
                    viewModel = (ViewModel) creationCallback.invoke(assisted);
                }

                // The view model closes holder0 when it is cleared, so the holder's lifetime
                // follows the view model's.
                viewModel.addCloseable((Closeable) holder0::close);
                return viewModel;
            }
            default -> {
                extras.getClass();
                ClassReference classRef = ContinuationSupport.of(modelClass);
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) arg;
                // The search runs over a copy of arg, and the first initializer whose key equals
                // the class reference wins; for initializers keyed [A, B] and a request for B, the
                // loop stops at index 1.
                ViewModelInitializer[] initializersCopy = Arrays.copyOf(initializers, initializers.length);
                int length = initializersCopy.length;
                ViewModelInitializer match;
                while (true) {
                    if (index >= length) {
                        match = null;
                        break;
                    }
                    match = initializersCopy[index];
                    if (match.key.equals(classRef)) break;
                    index++;
                }

                ActionFunction initializer;
                ViewModel created;
                // A missing match, a match with no initializer, or an initializer that returns
                // null all lead to the failure below.
                if(match != null && (initializer = match.initializer) != null) {
                    created = (ViewModel) initializer.invoke(extras);
                }else{
                    created = null;
                }

                if(created != null) {
                    viewModel = created;
                }else {
                    // fail receives a message naming the requested class; viewModel stays null if
                    // it returns.
                    Preconditions.fail(HashUtils.concat("No initializer set for given class ", classRef.getQualifiedName()));
                }

                return viewModel;
            }
        }
    }
}
