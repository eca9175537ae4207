/*
 * Gathers storage, module, class data, annotation, package, filter, matching and conversion
 * services into one holder, then builds a ClassResolver from the finished holder as its last step.
 * The configuration, localSettings, lookupLog, partsProvider and attributes fields always take
 * fixed defaults, whatever arguments are passed.
 */
package unnamed;

import java.util.List;

public final class SessionConfig {
    public final StorageProvider storage;
    public final ModuleHandle module;
    public final ConfigDefaults configuration;
    public final ClassDataSource classData;
    public final AnnotationSource annotationLoader;
    public final PackageSource packages;
    public final LocalSettings localSettings;
    public final ProblemSink errorReporter;
    public final LookupLog lookupLog;
    public final ConfigDefaults contractConfig;
    public final Iterable factories;
    public final MissingClasses notFound;
    public final PartsProvider partsProvider;
    public final MemberFilter declarationFilter;
    public final ExtensionTable extensionRegistry;
    public final TypeMatcher typeMatcher;
    public final ConversionResolver conversionResolver;
    public final TypeAttributes attributes;
    public final List translators;
    public final ClassResolver classResolver;

    // Bits of i mark arguments that take their default value instead.
    public SessionConfig(StorageProvider storage, ModuleHandle module, ClassDataSource classData, AnnotationSource annotationLoader, PackageSource packages, ProblemSink errorReporter, ConfigDefaults contractConfig, Iterable factories, MissingClasses notFound, MemberFilter declarationFilter, ExtensionTable extensionRegistry, TypeMatcher typeMatcher, ConversionResolver conversionResolver, FallbackSizeHolder sizeHolder, List list, int i) {
        ConfigDefaults defaultConfig = ConfigDefaults.DEFAULT;
        LocalSettings defaultSettings = LocalSettings.DEFAULT;
        LookupLog defaultLookup = LookupLog.NONE;
        // Bit 65536 of i replaces the given resolver with ResolverDefaults.DEFAULT. A null
        // conversionResolver is therefore accepted only when that bit is set, because the later
        // getClass check would throw otherwise.
        ConversionResolver resolver = (65536 & i) != 0 ? ResolverDefaults.DEFAULT : conversionResolver;
        TypeAttributes defaultAttributes = TypeAttributes.EMPTY;
        // Bit 524288 replaces the list with a one-element list of DefaultTranslator.INSTANCE; no
        // other bits of i are read here.
        List translatorList = (524288 & i) != 0 ? ListUtils.listOf(DefaultTranslator.INSTANCE) : list;
        // These calls throw NullPointerException for a null module, filter, registry, matcher or
        // resolved resolver before any field is assigned.
        module.getClass();
        declarationFilter.getClass();
        extensionRegistry.getClass();
        typeMatcher.getClass();
        resolver.getClass();
        this.storage = storage;
        this.module = module;
        this.configuration = defaultConfig;
        this.classData = classData;
        this.annotationLoader = annotationLoader;
        this.packages = packages;
        this.localSettings = defaultSettings;
        this.errorReporter = errorReporter;
        this.lookupLog = defaultLookup;
        this.contractConfig = contractConfig;
        this.factories = factories;
        this.notFound = notFound;
        this.partsProvider = DefaultParts.INSTANCE;
        this.declarationFilter = declarationFilter;
        this.extensionRegistry = extensionRegistry;
        this.typeMatcher = typeMatcher;
        this.conversionResolver = resolver;
        this.attributes = defaultAttributes;
        this.translators = translatorList;
        // This runs last because the ClassResolver receives this holder. Moving it earlier would
        // hand it an object whose fields are not yet set.
        this.classResolver = new ClassResolver(this);
    }
}
