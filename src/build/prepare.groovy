// Runs before compiling (gmavenplus, generate-sources):
//  1. unpacks each AAR on the class path: its classes.jar replaces the AAR there, its res/ goes to aapt;
//  2. copies src/main/java, less the files that left-out.txt names, to the tree that is compiled;
//  3. runs aapt over src/main/res and the libraries' res/: R.java for the app and for each library
//     package, and the resource APK that Robolectric reads through test_config.properties.
import java.nio.file.*
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def gen = new File(project.properties['generated.src'])
def aarDir = new File(target, 'aar')
aarDir.mkdirs()

// Debian's aapt knows the resource syntax and the android attributes of API 29: library resources
// for newer levels are left out, macros are inlined, and unknown android attributes are dropped.
def attrList = new File(target, 'android-attrs.txt')
if (!attrList.exists()) {
    def dump = ['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'].execute()
    def names = new TreeSet()
    dump.inputStream.eachLine { l -> def m = l =~ /android:attr\/(\w+):/; if (m.find()) names << m.group(1) }
    dump.waitFor()
    attrList.text = names.join('\n')
}
def androidAttrs = attrList.readLines() as Set
def sanitize = { File resDir ->
    def macros = [:]
    resDir.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
        }
    }
    resDir.eachFile { dir ->
        def v = dir.name =~ /-v(\d+)/
        if (v.find() && (v.group(1) as int) > 29) { dir.deleteDir(); return }
        dir.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.text
            def s = t.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
                     .replaceAll(/<id name=/, '<item type="id" name=')
                     .replaceAll(/<attr format="[^"]*" name="android:/, '<attr name="android:')
                     .replaceAll(/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                     .replaceAll(/<dimen name="([^"]+)">([\d.]+)<\/dimen>/, '<item name="$1" type="dimen" format="float">$2</item>')
            s = s.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
            // a styleable's newer android attribute becomes an app attribute android_X, so that the
            // library's R keeps its Styleable_android_X index (declared once in compat-res below)
            s = s.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, n -> n in androidAttrs ? all : "<attr name=\"android_$n\"/>" }
            s = s.replaceAll(/(?s)\s*<item name="android:(\w+)">[^<]*<\/item>/) { all, n -> n in androidAttrs ? all : '' }
            s = s.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> n in androidAttrs ? all : '' }
            if (!dir.name.startsWith('values')) s = s.replace('="@id/', '="@+id/')
            s = s.replaceAll(/(?s)<declare-styleable.*?<\/declare-styleable>/) { String block ->
                def seen = new HashSet()
                block.readLines().findAll { l -> def m = l =~ /<attr name="([^"]+)"\s*\/>/; !m.find() || seen.add(m.group(1)) }.join('\n')
            }
            if (s != t) f.text = s
        }
    }
}

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def libRes = []
def libPackages = new LinkedHashSet()
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def name = "${a.groupId}.${a.artifactId}-${a.version}"
    def jar = new File(aarDir, name + '.jar')
    def res = new File(aarDir, name + '/res')
    def manifest = new File(aarDir, name + '/AndroidManifest.xml')
    if (!jar.exists()) {
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                File dest = null
                if (e.name == 'classes.jar') dest = jar
                else if (e.name.startsWith('res/') || e.name == 'AndroidManifest.xml') dest = new File(aarDir, name + '/' + e.name)
                if (dest != null) {
                    dest.parentFile.mkdirs()
                    zip.getInputStream(e).withCloseable { Files.copy(it, dest.toPath(), StandardCopyOption.REPLACE_EXISTING) }
                }
            }
        }
        if (!jar.exists()) {
            new java.util.zip.ZipOutputStream(new FileOutputStream(jar)).close()
        }
        if (res.isDirectory()) sanitize(res)
    }
    if (a.scope != 'test' && res.isDirectory() && res.list().length > 0) {
        libRes << res
        def m = manifest.text =~ /package="([^"]+)"/
        if (m.find()) libPackages << m.group(1)
    }
    a.file = jar
    a.artifactHandler = jarHandler
}

def compatRes = new File(target, 'compat-res/res/values')
compatRes.mkdirs()
def compatAttrs = new TreeSet()
def compatIds = new TreeSet()  // ids that library styles name with @id/ before any layout makes them
libRes.each { res ->
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.text
        (t =~ /<attr name="android_(\w+)"\/>/).each { compatAttrs << it[1] }
        if (f.parentFile.name.startsWith('values')) (t =~ /"?>?@id\/(\w+)/).each { compatIds << it[1] }
    }
}
compatRes.parentFile.mkdirs()
new File(compatRes, 'attrs.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        compatAttrs.collect { "    <attr name=\"android_$it\" format=\"reference|string|integer|boolean|color|float|dimension\"/>\n" }.join('') +
        compatIds.collect { "    <item type=\"id\" name=\"$it\"/>\n" }.join('') + '</resources>\n'
libRes << compatRes.parentFile

// 2. the compiled tree: src/main/java less left-out.txt
new File(project.build.outputDirectory).deleteDir()  // no stale classes of files now left out
def javaOut = new File(gen, 'java')
javaOut.deleteDir()
def leftOut = new File(base, 'left-out.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def src = new File(base, 'src/main/java').toPath()
Files.walk(src).filter { Files.isRegularFile(it) }.forEach { p ->
    def rel = src.relativize(p).toString()
    if (!leftOut.contains(rel)) {
        def dest = javaOut.toPath().resolve(rel)
        Files.createDirectories(dest.parent)
        Files.copy(p, dest)
    }
}

// 3. resources
def rOut = new File(gen, 'r')
rOut.deleteDir()
rOut.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', rOut.path, '-F', apk.path,
           '-S', new File(base, 'src/main/res').path]
libRes.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
libPackages.remove('com.dalnolix.geonosis')
if (libPackages) cmd += ['--extra-packages', libPackages.join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) {
    throw new IllegalStateException('aapt failed:\n' + err)
}

def props = new File(target, 'test-classes/com/android/tools/test_config.properties')
props.parentFile.mkdirs()
props.text = """android_resource_apk=${apk.path}
android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_custom_package=com.dalnolix.geonosis
"""
