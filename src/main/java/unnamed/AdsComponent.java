/*
 * Builds a graph of provider objects for one ad scope and hands out objects drawn from it. The
 * constructor builds the provider fields from three inputs: a parent component, a zzboj data
 * module and a zzbmc context. It also pulls in providers that the parent exposes through static
 * accessors and through its x2 field. Providers are passed as references to the ones built after
 * them, so the order of construction follows the order of dependency. Groups of providers are
 * merged into sets by zzeqk builders, and one cycle through inboxProvider is closed afterwards
 * with zzepz.zzbd. The overrides read from these providers, while buildSignals and zzaho rebuild
 * parts of the graph again on each call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzq;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.internal.ads.zzamo;
import com.google.android.gms.internal.ads.zzawz;
import com.google.android.gms.internal.ads.zzaxd;
import com.google.android.gms.internal.ads.zzbeb;
import com.google.android.gms.internal.ads.zzbgp;
import com.google.android.gms.internal.ads.zzbgz;
import com.google.android.gms.internal.ads.zzbjq;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbju;
import com.google.android.gms.internal.ads.zzbjx;
import com.google.android.gms.internal.ads.zzbjz;
import com.google.android.gms.internal.ads.zzbka;
import com.google.android.gms.internal.ads.zzbkd;
import com.google.android.gms.internal.ads.zzbke;
import com.google.android.gms.internal.ads.zzbkf;
import com.google.android.gms.internal.ads.zzbkg;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbki;
import com.google.android.gms.internal.ads.zzbkk;
import com.google.android.gms.internal.ads.zzbkn;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbly;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzbmc;
import com.google.android.gms.internal.ads.zzbmd;
import com.google.android.gms.internal.ads.zzbmf;
import com.google.android.gms.internal.ads.zzbmg;
import com.google.android.gms.internal.ads.zzbmh;
import com.google.android.gms.internal.ads.zzbmi;
import com.google.android.gms.internal.ads.zzbmj;
import com.google.android.gms.internal.ads.zzbmk;
import com.google.android.gms.internal.ads.zzbml;
import com.google.android.gms.internal.ads.zzbmm;
import com.google.android.gms.internal.ads.zzbmn;
import com.google.android.gms.internal.ads.zzbmo;
import com.google.android.gms.internal.ads.zzbmp;
import com.google.android.gms.internal.ads.zzbmq;
import com.google.android.gms.internal.ads.zzbms;
import com.google.android.gms.internal.ads.zzbmx;
import com.google.android.gms.internal.ads.zzbnl;
import com.google.android.gms.internal.ads.zzbnm;
import com.google.android.gms.internal.ads.zzbnn;
import com.google.android.gms.internal.ads.zzbno;
import com.google.android.gms.internal.ads.zzbnr;
import com.google.android.gms.internal.ads.zzbns;
import com.google.android.gms.internal.ads.zzbnu;
import com.google.android.gms.internal.ads.zzbnw;
import com.google.android.gms.internal.ads.zzboj;
import com.google.android.gms.internal.ads.zzbol;
import com.google.android.gms.internal.ads.zzbom;
import com.google.android.gms.internal.ads.zzbon;
import com.google.android.gms.internal.ads.zzboo;
import com.google.android.gms.internal.ads.zzbop;
import com.google.android.gms.internal.ads.zzboq;
import com.google.android.gms.internal.ads.zzbor;
import com.google.android.gms.internal.ads.zzbos;
import com.google.android.gms.internal.ads.zzbph;
import com.google.android.gms.internal.ads.zzbpj;
import com.google.android.gms.internal.ads.zzbpk;
import com.google.android.gms.internal.ads.zzbpl;
import com.google.android.gms.internal.ads.zzbpm;
import com.google.android.gms.internal.ads.zzbpn;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzbpp;
import com.google.android.gms.internal.ads.zzbpq;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzbps;
import com.google.android.gms.internal.ads.zzbpt;
import com.google.android.gms.internal.ads.zzbpu;
import com.google.android.gms.internal.ads.zzbpv;
import com.google.android.gms.internal.ads.zzbpw;
import com.google.android.gms.internal.ads.zzbpx;
import com.google.android.gms.internal.ads.zzbpy;
import com.google.android.gms.internal.ads.zzbpz;
import com.google.android.gms.internal.ads.zzbqa;
import com.google.android.gms.internal.ads.zzbqb;
import com.google.android.gms.internal.ads.zzbqc;
import com.google.android.gms.internal.ads.zzbqd;
import com.google.android.gms.internal.ads.zzbqe;
import com.google.android.gms.internal.ads.zzbqg;
import com.google.android.gms.internal.ads.zzbqr;
import com.google.android.gms.internal.ads.zzbrf;
import com.google.android.gms.internal.ads.zzbrg;
import com.google.android.gms.internal.ads.zzbrh;
import com.google.android.gms.internal.ads.zzbri;
import com.google.android.gms.internal.ads.zzbrj;
import com.google.android.gms.internal.ads.zzbrl;
import com.google.android.gms.internal.ads.zzbrm;
import com.google.android.gms.internal.ads.zzbrn;
import com.google.android.gms.internal.ads.zzbrq;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzbrx;
import com.google.android.gms.internal.ads.zzbry;
import com.google.android.gms.internal.ads.zzbsa;
import com.google.android.gms.internal.ads.zzbsb;
import com.google.android.gms.internal.ads.zzbsd;
import com.google.android.gms.internal.ads.zzbse;
import com.google.android.gms.internal.ads.zzbsf;
import com.google.android.gms.internal.ads.zzbsg;
import com.google.android.gms.internal.ads.zzbsh;
import com.google.android.gms.internal.ads.zzbsm;
import com.google.android.gms.internal.ads.zzbsn;
import com.google.android.gms.internal.ads.zzbsv;
import com.google.android.gms.internal.ads.zzbsw;
import com.google.android.gms.internal.ads.zzbtb;
import com.google.android.gms.internal.ads.zzbtf;
import com.google.android.gms.internal.ads.zzbtg;
import com.google.android.gms.internal.ads.zzbth;
import com.google.android.gms.internal.ads.zzbtj;
import com.google.android.gms.internal.ads.zzbto;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzbtq;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzbud;
import com.google.android.gms.internal.ads.zzbvg;
import com.google.android.gms.internal.ads.zzbvi;
import com.google.android.gms.internal.ads.zzbvk;
import com.google.android.gms.internal.ads.zzbvm;
import com.google.android.gms.internal.ads.zzbvn;
import com.google.android.gms.internal.ads.zzbvq;
import com.google.android.gms.internal.ads.zzbvr;
import com.google.android.gms.internal.ads.zzbvt;
import com.google.android.gms.internal.ads.zzbwm;
import com.google.android.gms.internal.ads.zzbwu;
import com.google.android.gms.internal.ads.zzbxz;
import com.google.android.gms.internal.ads.zzbya;
import com.google.android.gms.internal.ads.zzbyb;
import com.google.android.gms.internal.ads.zzbye;
import com.google.android.gms.internal.ads.zzbyf;
import com.google.android.gms.internal.ads.zzbyg;
import com.google.android.gms.internal.ads.zzbyh;
import com.google.android.gms.internal.ads.zzbyi;
import com.google.android.gms.internal.ads.zzbyp;
import com.google.android.gms.internal.ads.zzbyv;
import com.google.android.gms.internal.ads.zzcar;
import com.google.android.gms.internal.ads.zzchs;
import com.google.android.gms.internal.ads.zzcib;
import com.google.android.gms.internal.ads.zzcif;
import com.google.android.gms.internal.ads.zzcih;
import com.google.android.gms.internal.ads.zzcii;
import com.google.android.gms.internal.ads.zzcik;
import com.google.android.gms.internal.ads.zzckb;
import com.google.android.gms.internal.ads.zzcke;
import com.google.android.gms.internal.ads.zzcpf;
import com.google.android.gms.internal.ads.zzcpi;
import com.google.android.gms.internal.ads.zzcrq;
import com.google.android.gms.internal.ads.zzcwf;
import com.google.android.gms.internal.ads.zzcwl;
import com.google.android.gms.internal.ads.zzcwr;
import com.google.android.gms.internal.ads.zzcws;
import com.google.android.gms.internal.ads.zzcxr;
import com.google.android.gms.internal.ads.zzcxs;
import com.google.android.gms.internal.ads.zzdmw;
import com.google.android.gms.internal.ads.zzdmz;
import com.google.android.gms.internal.ads.zzdnb;
import com.google.android.gms.internal.ads.zzdnl;
import com.google.android.gms.internal.ads.zzdnx;
import com.google.android.gms.internal.ads.zzdoa;
import com.google.android.gms.internal.ads.zzdqh;
import com.google.android.gms.internal.ads.zzdqj;
import com.google.android.gms.internal.ads.zzdxg;
import com.google.android.gms.internal.ads.zzdxj;
import com.google.android.gms.internal.ads.zzepz;
import com.google.android.gms.internal.ads.zzeqc;
import com.google.android.gms.internal.ads.zzeqk;
import com.google.android.gms.internal.ads.zzeqo;
import com.google.android.gms.internal.ads.zzqt;
import com.google.android.gms.internal.ads.zzqw;
import com.google.android.gms.internal.ads.zzvc;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Subclass of zzbly whose overrides expose the graph: the plain getters return one provider's
 * get() result, while zzags, zzagt, zzaho and zzahq assemble their result from several providers
 * each time they are called.
 */
public final class AdsComponent extends zzbly {
	/**
	 * The parent graph. The constructor reads many inputs from it through static accessors on its
	 * class and through zzbgz calls on its x2 field, and buildSignals, zzags, zzagt and zzaho read
	 * it again at call time.
	 */
	public final com.google.android.gms.internal.ads.g component;

	/**
	 * Passed as the first argument to each zzbm-prefixed provider built in the constructor and to
	 * their static forms in buildSignals and zzaho; zzaho also calls its zzaje directly.
	 */
	public final zzbmc moduleContext;
	/**
	 * Source of configProvider, dataProvider, bundleProvider and localeProvider through the zzbom,
	 * zzbon, zzboo and zzbol factories; buildSignals and zzaho call the matching static forms on
	 * it directly instead of using those fields.
	 */
	public final zzboj dataModule;
	/**
	 * Created once per instance in the constructor and handed only to encoderProvider.
	 */
	public final zzbpq cacheHolder;
	/**
	 * Also created once per instance and handed only to sinkProvider, which encoderProvider takes
	 * in turn, so the sink has to be built before the encoder.
	 */
	public final zzbrj sessionHolder;

	/**
	 * Built first in the constructor because many later providers take it; zzbom.zzc returns it
	 * straight from dataModule with no zzeqc.zzau wrapper.
	 */
	public zzeqo<zzdmw> configProvider;

	/**
	 * Raw-typed; it is built from the parent's a accessor, configProvider and a zzbgz source, and
	 * it is shared with requestQueue by both channelsProvider and resourceProvider.
	 */
	public zzeqo contextProvider;

	public zzeqo<zzbya<zzbsh>> channelsProvider;

	/**
	 * Field initializers run before the constructor body, so this object already exists when
	 * channelsProvider, resourceProvider and taskProvider receive it, and all three share this one
	 * instance.
	 */
	public final zzbps requestQueue = new zzbps();

	public zzeqo<zzamo> signalProvider;

	public zzeqo<JSONObject> jsonProvider;

	public zzeqo<zzqt> versionProvider;

	public zzeqo<zzbjx> clientProvider;

	public zzeqo<zzbju> viewabilityProvider;

	public zzeqo<zzbjz> sdkProvider;

	/**
	 * Set-valued, so it joins feedProvider through zzax, while channelsProvider and
	 * bannerProvider, which each yield one zzbya, join through zzaw.
	 */
	public zzeqo<Set<zzbya<zzbsh>>> listenerSetProvider;

	/**
	 * Assigned inside the bannerProvider statement; fullscreenProvider and pluginProvider also
	 * take it, so that statement must stay ahead of both.
	 */
	public zzeqo<zzbeb> adRequestProvider;

	public zzeqo<zzcif> loaderProvider;

	public zzeqo<zzbya<zzbsh>> bannerProvider;

	public zzeqo<Set<zzbya<zzbsh>>> feedProvider;

	public zzeqo<zzbsg> overlayProvider;

	/**
	 * Initialized with the field, before the constructor body runs, so it is ready when
	 * bannerProvider is built from it.
	 */
	public final zzcih signalHub = new zzcih();

	public zzeqo<zzbya<zzbrm>> trackerProvider;

	/**
	 * Assigned inside the trackerProvider statement; it later goes to rewardProvider,
	 * stateProvider, viewerProvider, touchProvider, mediaProvider, sourceProvider and
	 * renderProvider.
	 */
	public zzeqo<zzbud> clockProvider;

	public zzeqo<zzdnl> dataProvider;

	public zzeqo<zzdnb> bundleProvider;

	public zzeqo<zzdnx> networkProvider;

	public zzeqo<View> viewProvider;

	public zzeqo<zzbjq> requestProvider;

	public zzeqo<zzbya<zzbrm>> signalsProvider;

	public zzeqo<Set<zzbya<zzbrm>>> listenersProvider;

	public zzeqo<zzbsm> activityProvider;

	public zzeqo<zzckb> cookieProvider;

	public zzeqo<zzcpf> frameProvider;

	public zzeqo<zzbya<zzvc>> cachedProvider;

	public zzeqo<zzbya<zzvc>> rewardProvider;

	public zzeqo<zzbya<zzvc>> playerProvider;

	public zzeqo<Set<zzbya<zzvc>>> cachedSetProvider;

	public zzeqo<zzbrl> interstitialProvider;

	public zzeqo<zzbnm> fullscreenProvider;

	public zzeqo<zzbya<zzbse>> adapterProvider;

	public zzeqo<zzbya<zzbse>> fetchProvider;

	public zzeqo<zzbya<zzbse>> stateProvider;

	public zzeqo<zzbya<zzbtt>> viewerProvider;

	public zzeqo<Set<zzbya<zzbtt>>> viewerSetProvider;

	public zzeqo<zzbto> pingProvider;

	public zzeqo<zzbya<zzbse>> tapProvider;

	public zzeqo<zzbya<zzbse>> eventProvider;

	public zzeqo<Set<zzbya<zzbse>>> scriptProvider;

	public zzeqo<Set<zzbya<zzbse>>> stateSetProvider;

	public zzeqo<zzbsd> outputProvider;

	public zzeqo<zzbyi> emitterProvider;

	public zzeqo<zzbya<zzbyf>> gestureProvider;

	public zzeqo<Set<zzbya<zzbyf>>> gestureSetProvider;

	public zzeqo<zzbye> tokenProvider;

	public zzeqo<zzbya<zzbtg>> touchProvider;

	public zzeqo<zzbya<zzbtg>> scrollProvider;

	public zzeqo<Set<zzbya<zzbtg>>> scrollSetProvider;

	public zzeqo<zzbtf> metaProvider;

	public zzeqo<zzbno> headerProvider;

	public zzeqo<zzbya<zzbtb>> resourceProvider;

	public zzeqo<zzboq> registryProvider;

	public zzeqo<zzbya<zzq>> taskProvider;

	public zzeqo<zzbya<zzq>> mediaProvider;

	public zzeqo<Set<zzbya<zzq>>> taskSetProvider;

	public zzeqo<zzbtj> dispatchProvider;

	public zzeqo<Set<zzbya<VideoController.VideoLifecycleCallbacks>>> cleanupProvider;

	public zzeqo<zzbyp> storageProvider;

	public zzeqo<zzbya<zzbvq>> debugProvider;

	public zzeqo<Set<zzbya<zzbvq>>> debugSetProvider;

	public zzeqo<zzbvm> throttleProvider;

	public zzeqo<zzbya<zzbsa>> sourceProvider;

	public zzeqo<zzbya<zzbsa>> eventsProvider;

	public zzeqo<Set<zzbya<zzbsa>>> eventSetProvider;

	public zzeqo<zzbrx> loggerProvider;

	public zzeqo<zzbya<zzbrq>> timerProvider;

	public zzeqo<Set<zzbya<zzbrq>>> timerSetProvider;

	public zzeqo<zzbrt> ticketProvider;

	public zzeqo<Set<zzbya<zzbtb>>> pageProvider;

	public zzeqo<zzbya<zzbtb>> pageLoaderProvider;

	public zzeqo<zzbya<zzbtb>> pageStorageProvider;

	public zzeqo<zzbya<zzbtb>> pageCacheProvider;

	public zzeqo<Set<zzbya<zzbtb>>> pageSetProvider;

	public zzeqo<zzbsw> pageRouterProvider;

	public zzeqo<String> localeProvider;

	public zzeqo<zzbrh> displayProvider;

	public zzeqo<zzbnw> renderProvider;

	public zzeqo<zzdmz> screenProvider;

	public zzeqo<zzbnu> windowProvider;

	/**
	 * Created by a no-argument zzepz constructor and given its zzcxr only later, through
	 * zzepz.zzbd, because that zzcxr depends on providers which themselves take this field.
	 */
	public zzeqo<zzcxs> inboxProvider;

	public zzeqo pluginProvider; //which is zzblz

	public zzeqo<zzblv> fullscreenSheetProvider;

	public zzeqo<Set<zzbya<zzqw>>> adapterSetProvider;

	public zzeqo<zzaxd> cursorProvider;

	public zzeqo<zzbns> pollerProvider;

	public zzeqo<zzbya<zzqw>> queueProvider;

	public zzeqo<Set<zzbya<zzqw>>> hookProvider;

	public zzeqo<Set<zzbya<zzqw>>> hookSetProvider;

	public zzeqo<zzbxz> hookListProvider;

	public zzeqo<zzawz> sinkProvider;

	public zzeqo<zza> encoderProvider;

	public zzeqo<zzbya<zzbvn>> decoderProvider;

	public zzeqo<Set<zzbya<zzbvn>>> wrapperProvider;

	public zzeqo<zzbvi> wrapperSetProvider;

	public zzeqo<zzchs> shimProvider;

	/**
	 * Builds the providers in dependency order: each factory receives the field objects it needs
	 * at that moment, so a field read before it is assigned would pass null. Keep that order when
	 * inserting or moving a provider.
	 */
	public AdsComponent(com.google.android.gms.internal.ads.g component,
			zzboj dataModule, zzbmc moduleContext) {
		this.component = component;
		this.moduleContext = moduleContext;
		this.dataModule = dataModule;
		this.cacheHolder = new zzbpq();
		this.sessionHolder = new zzbrj();

		this.configProvider = zzbom.zzc(dataModule);
		this.contextProvider = zzeqc.zzau(zzbqr.zzl(com.google.android.gms.internal.ads.g.a(component), configProvider, zzbgz.j(component.x2)));
		// channelsProvider here and resourceProvider further down take the same two inputs,
		// requestQueue and contextProvider, through different factories (zzbqd and zzbqg).
		this.channelsProvider = zzeqc.zzau(zzbqd.zzb(this.requestQueue, this.contextProvider));

		this.signalProvider = zzeqc.zzau(zzbki.zzb(zzbgz.k(component.x2)));
		this.jsonProvider = zzeqc.zzau(zzbkn.zzc(this.configProvider));
		// versionProvider takes jsonProvider, so jsonProvider is built on the line before;
		// clientProvider and viewabilityProvider then both take versionProvider.
		this.versionProvider = zzeqc.zzau(zzbkf.zza(this.configProvider,
				zzbgz.I(component.x2), this.jsonProvider,
				zzbmx.zzakh()));
		this.clientProvider = zzeqc.zzau(zzbka.zza(com.google.android.gms.internal.ads.g.I(component), this.versionProvider));
		this.viewabilityProvider = zzeqc.zzau(zzbkd.zza(this.versionProvider, this.signalProvider, (zzeqo) zzdqh.zzawu()));
		// sdkProvider joins the signal, client and viewability providers with two zzbgz sources.
		// listenerSetProvider, scriptProvider and hookProvider each pair it with zzdqj.zzaww() and
		// jsonProvider, and zzahq and shimProvider read it as well.
		this.sdkProvider = zzeqc.zzau(zzbke.zza(this.signalProvider, this.clientProvider, zzbgz.d(component.x2), this.viewabilityProvider, zzbgz.N(component.x2)));
		this.listenerSetProvider = zzeqc.zzau(zzbkh.zzc(this.sdkProvider, (zzeqo) zzdqj.zzaww(), this.jsonProvider));
		// Java evaluates the nested assignments innermost first: adRequestProvider gets the new
		// zzbms, loaderProvider is built from it, and then bannerProvider is built from signalHub
		// and loaderProvider, so this one statement sets all three fields.
		this.bannerProvider = zzcik.zza(this.signalHub, this.loaderProvider = zzcii.zzaa(this.adRequestProvider = new zzbms(moduleContext)));

		// The zzeqk.zzas arguments match the chain that follows: 2 zzaw calls (channelsProvider,
		// bannerProvider) and 3 zzax calls (the parent's K and J, listenerSetProvider). The same
		// pairing holds for each zzeqk chain below. feedProvider is assigned inside the call, and
		// overlayProvider wraps a zzbsn built from it.
		this.overlayProvider = zzeqc.zzau(zzbsn.zzj(this.feedProvider = zzeqk.zzas(2, 3).zzax(com.google.android.gms.internal.ads.g.K(component)).zzax(com.google.android.gms.internal.ads.g.J(component)).zzaw(this.channelsProvider).zzax(this.listenerSetProvider).zzaw(this.bannerProvider).zzbmo()));
		// clockProvider is assigned inside this statement, so it is set before trackerProvider and
		// every later provider that reads it.
		this.trackerProvider = zzeqc.zzau(zzbpu.zzl(this.clockProvider = zzeqc.zzau(zzbvg.zzalv()), zzbgz.d(component.x2)));
		this.dataProvider = zzbon.zze(dataModule);
		this.bundleProvider = zzboo.zzg(dataModule);
		// networkProvider merges two zzbgz sources with configProvider and bundleProvider, so
		// bundleProvider has to be built on the line before.
		this.networkProvider = zzeqc.zzau(zzdoa.zzk(zzbgz.l(component.x2), zzbgz.z(component.x2), this.configProvider, this.bundleProvider));
		this.viewProvider = new zzbmg(moduleContext);
		// requestProvider takes eleven inputs, including dataProvider, networkProvider and
		// viewProvider from the lines above. Five wrappers take it paired with zzdqj.zzaww():
		// signalsProvider, playerProvider, eventProvider, eventsProvider and pageCacheProvider.
		this.requestProvider = zzeqc.zzau(zzbjr.zza(com.google.android.gms.internal.ads.g.I(component), (zzeqo) zzdqj.zzaww(), zzbgz.b(component.x2), this.dataProvider, this.configProvider, com.google.android.gms.internal.ads.g.L(component), this.networkProvider, this.viewProvider, zzbgz.O(component.x2), com.google.android.gms.internal.ads.g.M(component), zzbgz.m(component.x2)));
		this.signalsProvider = zzbpj.zzf(this.requestProvider, (zzeqo) zzdqj.zzaww());
		// 3 single members (the parent's P, trackerProvider, signalsProvider) and 2 set members
		// (the parent's O and N); activityProvider is built from the result, and registryProvider
		// is built later from activityProvider.
		this.listenersProvider = zzeqk.zzas(3, 2).zzaw(com.google.android.gms.internal.ads.g.P(component)).zzax(com.google.android.gms.internal.ads.g.O(component)).zzax(com.google.android.gms.internal.ads.g.N(component)).zzaw(this.trackerProvider).zzaw(this.signalsProvider).zzbmo();
		this.activityProvider = zzeqc.zzau(zzbsv.zzk(this.listenersProvider));
		// cookieProvider and frameProvider share five inputs (the parent's I, zzbgz Q and l,
		// dataProvider, configProvider). The pair is then passed together, with zzdqj.zzaww()
		// between them, to cachedProvider, fetchProvider, debugProvider and timerProvider.
		this.cookieProvider = zzeqc.zzau(zzcke.zza(com.google.android.gms.internal.ads.g.I(component), zzbgz.Q(component.x2), zzbgz.S(component.x2), this.dataProvider, this.configProvider, zzbgz.l(component.x2)));
		this.frameProvider = zzeqc.zzau(zzcpi.zzb(com.google.android.gms.internal.ads.g.I(component), zzbgz.Q(component.x2), this.dataProvider, this.configProvider, zzbgz.l(component.x2), zzbgz.K(component.x2), com.google.android.gms.internal.ads.g.Q(component)));
		this.cachedProvider = zzeqc.zzau(zzbqb.zzi(this.cookieProvider, (zzeqo) zzdqj.zzaww(), this.frameProvider));
		// Follows the clock-plus-executor pattern that trackerProvider, stateProvider,
		// viewerProvider, touchProvider, mediaProvider and sourceProvider also use: clockProvider
		// together with zzbgz.d(component.x2), the source that zzaho casts to Executor.
		this.rewardProvider = zzeqc.zzau(zzbpr.zzk(this.clockProvider, zzbgz.d(component.x2)));
		this.playerProvider = zzbpk.zzg(this.requestProvider, (zzeqo) zzdqj.zzaww());
		// cachedSetProvider is assigned inside this call: 5 single members (the parent's U and T,
		// then cachedProvider, rewardProvider, playerProvider) and 2 set members (S and R).
		// interstitialProvider, built from it, is read by zzagp, zzags, zzagt, zzahq and
		// shimProvider.
		this.interstitialProvider = zzeqc.zzau(zzbrn.zzg(this.cachedSetProvider = zzeqk.zzas(5, 2).zzaw(com.google.android.gms.internal.ads.g.U(component)).zzaw(com.google.android.gms.internal.ads.g.T(component)).zzax(com.google.android.gms.internal.ads.g.S(component)).zzax(com.google.android.gms.internal.ads.g.R(component)).zzaw(this.cachedProvider).zzaw(this.rewardProvider).zzaw(this.playerProvider).zzbmo()));
		this.fullscreenProvider = zzeqc.zzau(new zzbnl(com.google.android.gms.internal.ads.g.I(component), this.adRequestProvider, this.configProvider, zzbgz.I(component.x2)));
		// adapterProvider and pageLoaderProvider both wrap fullscreenProvider with moduleContext;
		// they are created with new and are not wrapped by zzeqc.zzau.
		this.adapterProvider = new zzbmm(moduleContext, this.fullscreenProvider);
		this.fetchProvider = zzeqc.zzau(zzbqe.zzk(this.cookieProvider, (zzeqo) zzdqj.zzaww(), this.frameProvider));
		this.stateProvider = zzeqc.zzau(zzbpv.zzm(this.clockProvider, zzbgz.d(component.x2)));
		this.viewerProvider = zzeqc.zzau(zzbpz.zzq(this.clockProvider, zzbgz.d(component.x2)));
		// One set from the parent plus viewerProvider; pingProvider combines this set with
		// configProvider, and both tapProvider and scrollProvider wrap pingProvider.
		this.viewerSetProvider = zzeqk.zzas(1, 1).zzax(com.google.android.gms.internal.ads.g.V(component)).zzaw(this.viewerProvider).zzbmo();
		this.pingProvider = zzeqc.zzau(zzbtq.zzr(this.viewerSetProvider, this.configProvider));
		this.tapProvider = zzbos.zzc(this.pingProvider, (zzeqo) zzdqj.zzaww());
		this.eventProvider = zzbpl.zzh(this.requestProvider, (zzeqo) zzdqj.zzaww());
		this.scriptProvider = zzeqc.zzau(zzbkg.zzb(this.sdkProvider, (zzeqo) zzdqj.zzaww(), this.jsonProvider));
		// 7 single members (the parent's c and b, then the adapter, fetch, state, tap and event
		// providers) and 3 set members (the parent's X and W, scriptProvider). outputProvider is
		// built from these 10 members.
		this.stateSetProvider = zzeqk.zzas(7, 3).zzaw(com.google.android.gms.internal.ads.g.c(component)).zzaw(com.google.android.gms.internal.ads.g.b(component)).zzax(com.google.android.gms.internal.ads.g.X(component)).zzax(com.google.android.gms.internal.ads.g.W(component)).zzaw(this.adapterProvider).zzaw(this.fetchProvider).zzaw(this.stateProvider).zzaw(this.tapProvider).zzaw(this.eventProvider).zzax(this.scriptProvider).zzbmo();
		this.outputProvider = zzeqc.zzau(zzbsf.zzi(this.stateSetProvider));
		// Chain: emitterProvider feeds gestureProvider, which joins one parent set in
		// gestureSetProvider, and tokenProvider is built from that set; zzagr, pluginProvider,
		// zzaho and zzahq read tokenProvider.
		this.emitterProvider = zzeqc.zzau(zzbyh.zzs(this.configProvider, zzbgz.z(component.x2)));
		this.gestureProvider = zzbph.zzd(this.emitterProvider, (zzeqo) zzdqj.zzaww());
		this.gestureSetProvider = zzeqk.zzas(1, 1).zzax(com.google.android.gms.internal.ads.g.d(component)).zzaw(this.gestureProvider).zzbmo();
		this.tokenProvider = zzeqc.zzau(zzbyg.zzu(this.gestureSetProvider));
		this.touchProvider = zzeqc.zzau(zzbpy.zzp(this.clockProvider, zzbgz.d(component.x2)));
		this.scrollProvider = zzbor.zzb(this.pingProvider, (zzeqo) zzdqj.zzaww());
		this.scrollSetProvider = zzeqk.zzas(2, 1).zzax(com.google.android.gms.internal.ads.g.e(component)).zzaw(this.touchProvider).zzaw(this.scrollProvider).zzbmo();
		this.metaProvider = zzeqc.zzau(zzbth.zzn(this.scrollSetProvider));
		// headerProvider merges configProvider with outputProvider (from the 10-member
		// stateSetProvider) and metaProvider (from scrollSetProvider). pageProvider and
		// adapterSetProvider both wrap it, and buildSignals calls its get() directly.
		this.headerProvider = zzeqc.zzau(zzbnn.zzf(this.configProvider, this.outputProvider, this.metaProvider));
		this.resourceProvider = zzeqc.zzau(zzbqg.zzc(this.requestQueue, this.contextProvider));
		this.registryProvider = zzeqc.zzau(zzbop.zze(this.activityProvider));
		// Not wrapped by zzeqc.zzau; it needs registryProvider, which needs activityProvider, so
		// the order activity, registry, task has to hold.
		this.taskProvider = zzbqa.zza(this.requestQueue, this.registryProvider);
		this.mediaProvider = zzeqc.zzau(zzbpx.zzo(this.clockProvider, zzbgz.d(component.x2)));
		this.taskSetProvider = zzeqk.zzas(2, 1).zzax(com.google.android.gms.internal.ads.g.f(component)).zzaw(this.taskProvider).zzaw(this.mediaProvider).zzbmo();
		this.dispatchProvider = zzeqc.zzau(zzbtp.zzo(this.taskSetProvider));
		// zzas(0, 1): no single members, only one set from the parent; storageProvider is built on
		// it.
		this.cleanupProvider = zzeqk.zzas(0, 1).zzax(com.google.android.gms.internal.ads.g.g(component)).zzbmo();
		this.storageProvider = zzeqc.zzau(zzbyv.zzv(this.cleanupProvider));
		this.debugProvider = zzeqc.zzau(zzbqc.zzj(this.cookieProvider, (zzeqo) zzdqj.zzaww(), this.frameProvider));
		// zzas(1, 0): debugProvider is the only member, with nothing from the parent;
		// throttleProvider is built on it. timerSetProvider below has the same shape around
		// timerProvider.
		this.debugSetProvider = zzeqk.zzas(1, 0).zzaw(this.debugProvider).zzbmo();
		this.throttleProvider = zzeqc.zzau(zzbvr.zzq(this.debugSetProvider));
		this.sourceProvider = zzeqc.zzau(zzbpw.zzn(this.clockProvider, zzbgz.d(component.x2)));
		this.eventsProvider = zzbpm.zzi(this.requestProvider, (zzeqo) zzdqj.zzaww());
		this.eventSetProvider = zzeqk.zzas(2, 1).zzax(com.google.android.gms.internal.ads.g.h(component)).zzaw(this.sourceProvider).zzaw(this.eventsProvider).zzbmo();
		// Not wrapped by zzeqc.zzau; ticketProvider then merges it with timerSetProvider and
		// zzdqj.zzaww().
		this.loggerProvider = zzbry.zzh(this.eventSetProvider);
		this.timerProvider = zzeqc.zzau(zzbpt.zzh(this.cookieProvider, (zzeqo) zzdqj.zzaww(), this.frameProvider));
		this.timerSetProvider = zzeqk.zzas(1, 0).zzaw(this.timerProvider).zzbmo();
		this.ticketProvider = zzeqc.zzau(zzbsb.zzn(this.loggerProvider, this.timerSetProvider, (zzeqo) zzdqj.zzaww()));
		this.pageProvider = new zzbmj(moduleContext, this.headerProvider);
		this.pageLoaderProvider = new zzbml(moduleContext, this.fullscreenProvider);
		// Takes five inputs besides moduleContext: the parent's a and m, a zzbgz source, and
		// configProvider.
		this.pageStorageProvider = new zzbmk(moduleContext, com.google.android.gms.internal.ads.g.a(component), zzbgz.I(component.x2), this.configProvider, com.google.android.gms.internal.ads.g.m(component));
		this.pageCacheProvider = zzbpo.zzj(this.requestProvider, (zzeqo) zzdqj.zzaww());
		// 8 single members (the parent's F, E, D and A, then the pageLoader, pageStorage, resource
		// and pageCache providers) and 4 set members (the parent's q, p, o and pageProvider).
		// buildSignals adds eight single items and four groups from the matching sources, in the
		// same order.
		this.pageSetProvider = zzeqk.zzas(8, 4).zzaw(com.google.android.gms.internal.ads.g.F(component)).zzaw(com.google.android.gms.internal.ads.g.E(component)).zzaw(com.google.android.gms.internal.ads.g.D(component)).zzax(com.google.android.gms.internal.ads.g.q(component)).zzax(com.google.android.gms.internal.ads.g.p(component)).zzax(com.google.android.gms.internal.ads.g.o(component)).zzaw(com.google.android.gms.internal.ads.g.A(component)).zzax(this.pageProvider).zzaw(this.pageLoaderProvider).zzaw(this.pageStorageProvider).zzaw(this.resourceProvider).zzaw(this.pageCacheProvider).zzbmo();
		// Has the same zzbsw type that buildSignals returns: this one is built from
		// pageSetProvider, while buildSignals passes zzbmd.zza a collection it builds itself.
		this.pageRouterProvider = new zzbmd(moduleContext, this.pageSetProvider);
		this.localeProvider = zzbol.zza(dataModule);
		this.displayProvider = zzbrg.zzm(this.configProvider, this.localeProvider, com.google.android.gms.internal.ads.g.G(component));
		// renderProvider takes dataProvider, configProvider, overlayProvider, pageRouterProvider,
		// displayProvider and clockProvider, the inputs that zzaho passes to new zzbnw in the same
		// order.
		this.renderProvider = zzbpn.zza(this.dataProvider, this.configProvider, this.overlayProvider, this.pageRouterProvider, com.google.android.gms.internal.ads.g.r(component), this.displayProvider, this.clockProvider);
		this.screenProvider = new zzbmf(moduleContext);
		this.windowProvider = new zzbmi(moduleContext);
		this.inboxProvider = new zzepz<>();
		// Receives inboxProvider before that provider has its zzcxr; this works only because the
		// object reference is passed now and filled in on the line after next.
		this.pluginProvider = new zzblz(this.renderProvider, com.google.android.gms.internal.ads.g.a(component), this.screenProvider, this.viewProvider, this.adRequestProvider, this.windowProvider, com.google.android.gms.internal.ads.g.s(component), this.tokenProvider, this.inboxProvider, zzbgz.d(component.x2));
		this.fullscreenSheetProvider = new zzbmh(moduleContext, this.pluginProvider);
		// Closes the cycle: the zzcxr takes fullscreenSheetProvider, which wraps pluginProvider,
		// which already holds inboxProvider. None of the three could be built first with its final
		// input, so the empty zzepz is created earlier and filled in here.
		zzepz.zzbd(this.inboxProvider, new zzcxr(com.google.android.gms.internal.ads.g.a(component), com.google.android.gms.internal.ads.g.t(component), com.google.android.gms.internal.ads.g.m(component), this.fullscreenSheetProvider));
		// A set-valued wrapper around headerProvider, so it joins hookSetProvider through zzax.
		this.adapterSetProvider = new zzbmo(moduleContext, this.headerProvider);
		this.cursorProvider = new zzbmn(moduleContext, com.google.android.gms.internal.ads.g.I(component), com.google.android.gms.internal.ads.g.m(component));
		this.pollerProvider = zzeqc.zzau(new zzbnr(this.cursorProvider));
		this.queueProvider = new zzbmq(moduleContext, this.pollerProvider, (zzeqo) zzdqj.zzaww());
		this.hookProvider = zzeqc.zzau(zzbkk.zze(this.sdkProvider, (zzeqo) zzdqj.zzaww(), this.jsonProvider));
		// 1 single member (queueProvider) and 3 set members (the parent's u, adapterSetProvider,
		// hookProvider). hookListProvider merges this set with the parent's a and configProvider,
		// and zzahp, zzahq and shimProvider read it.
		this.hookSetProvider = zzeqk.zzas(1, 3).zzax(com.google.android.gms.internal.ads.g.u(component)).zzax(this.adapterSetProvider).zzaw(this.queueProvider).zzax(this.hookProvider).zzbmo();
		this.hookListProvider = zzeqc.zzau(zzbyb.zzo(com.google.android.gms.internal.ads.g.a(component), this.hookSetProvider, this.configProvider));
		this.sinkProvider = zzeqc.zzau(zzbri.zza(this.sessionHolder, com.google.android.gms.internal.ads.g.a(component), zzbgz.I(component.x2), this.configProvider, zzbgz.n(component.x2)));
		// Needs sinkProvider from the previous line together with cacheHolder.
		this.encoderProvider = zzeqc.zzau(zzbpp.zza(this.cacheHolder, com.google.android.gms.internal.ads.g.a(component), this.sinkProvider));
		this.decoderProvider = new zzbmp(moduleContext, com.google.android.gms.internal.ads.g.v(component));
		this.wrapperProvider = zzeqk.zzas(1, 1).zzax(com.google.android.gms.internal.ads.g.w(component)).zzaw(this.decoderProvider).zzbmo();
		// wrapperProvider joins one parent set with decoderProvider, and wrapperSetProvider is
		// built from that set.
		this.wrapperSetProvider = zzeqc.zzau(zzbvk.zzp(this.wrapperProvider));
		// Built last because it takes 17 inputs drawn from across the graph: the interstitial,
		// activity, dispatch, hookList, sdk, encoder, overlay, sink and wrapperSet providers plus
		// parent and zzbgz sources.
		this.shimProvider = zzeqc.zzau(zzcib.zza(this.interstitialProvider, this.activityProvider, com.google.android.gms.internal.ads.g.x(component), this.dispatchProvider, com.google.android.gms.internal.ads.g.y(component), zzbgz.d(component.x2), this.hookListProvider, this.sdkProvider, this.encoderProvider, this.overlayProvider, this.sinkProvider, zzbgz.O(component.x2), this.wrapperSetProvider, zzbgz.l(component.x2), zzbgz.z(component.x2), zzbgz.S(component.x2), zzbgz.K(component.x2)));
	}


	/**
	 * Builds the same kind of zzbsw that pageRouterProvider provides, but eagerly on each call:
	 * each item is taken with get() at this point, and the static zza forms of the zzbmj, zzbml,
	 * zzbmk and zzbpo providers are called instead of using those fields.
	 */
	public final zzbsw buildSignals() {
		// zzdxg.zzes(12) matches the twelve additions that follow: 8 zzaa calls with single zzbya
		// items and 4 zzg calls with groups, mirroring pageSetProvider's 8 and 4. Each call
		// returns a zzdxj, which is why every step is cast, and zzazs finishes the collection.
		return zzbmd.zza(this.moduleContext,
				((zzdxj) ((zzdxj) ((zzdxj) ((zzdxj) ((zzdxj) ((zzdxj) ((zzdxj) ((zzdxj) ((zzdxj) ((zzdxj) ((zzdxj) ((zzdxj) zzdxg.zzes(12).zzaa((zzbya) com.google.android.gms.internal.ads.g.F(this.component).get())).zzaa((zzbya) com.google.android.gms.internal.ads.g.E(this.component).get())).zzaa((zzbya) com.google.android.gms.internal.ads.g.D(this.component).get())).zzg(com.google.android.gms.internal.ads.g.C(this.component))).zzg(zzbwu.zzt(com.google.android.gms.internal.ads.g.B(this.component)))).zzg(zzbwm.zzk(com.google.android.gms.internal.ads.g.B(this.component)))).zzaa((zzbya) com.google.android.gms.internal.ads.g.A(this.component).get())).zzg(zzbmj.zza(this.moduleContext, this.headerProvider.get()))).zzaa(zzbml.zza(this.moduleContext, this.fullscreenProvider.get()))).zzaa(zzbmk.zza(this.moduleContext, (Context) com.google.android.gms.internal.ads.g.a(this.component).get(), zzbgp.zzb(zzbgz.u(this.component.x2)), zzbom.zzd(this.dataModule), zzbrf.zzm(com.google.android.gms.internal.ads.g.z(this.component))))).zzaa((zzbya) this.resourceProvider.get())).zzaa(zzbpo.zza(this.requestProvider.get(), zzdqj.zzawx()))).zzazs());
	}


	/**
	 * zzagn through zzagr each return one provider's get() result and build nothing themselves.
	 */
	@Override
	public final zzbsg zzagn() {
		return this.overlayProvider.get();
	}

	@Override
	public final zzbsm zzago() {
		return this.activityProvider.get();
	}

	@Override
	public final zzbrl zzagp() {
		return this.interstitialProvider.get();
	}

	@Override
	public final zzbsd zzagq() {
		return this.outputProvider.get();
	}

	@Override
	public final zzbye zzagr() {
		return this.tokenProvider.get();
	}

	@Override
	public final zzcwl zzags() {
		// Each call builds a new zzcwl and runs buildSignals again, and the parent's y provider is
		// cast to zzbvt. zzagt passes the same nine arguments in the same order.
		return new zzcwl(this.interstitialProvider.get(), this.outputProvider.get(), this.activityProvider.get(), buildSignals(), (zzbvt) com.google.android.gms.internal.ads.g.y(this.component).get(), this.dispatchProvider.get(), this.storageProvider.get(), this.throttleProvider.get(), this.ticketProvider.get());
	}

	@Override
	public final zzcwf zzagt() {
		// Same argument list as zzags, including its own fresh buildSignals result, but it
		// produces a zzcwf.
		return new zzcwf(this.interstitialProvider.get(), this.outputProvider.get(), this.activityProvider.get(), buildSignals(), (zzbvt) com.google.android.gms.internal.ads.g.y(this.component).get(), this.dispatchProvider.get(), this.storageProvider.get(), this.throttleProvider.get(), this.ticketProvider.get());
	}

	@Override
	public final zzchs zzahe() {
		// Returns the result of shimProvider, the 17-input provider built last in the constructor.
		return this.shimProvider.get();
	}

	@Override
	public final zzblv zzaho() {
		// Eager counterpart of fullscreenSheetProvider, argument by argument: a new zzbnw takes
		// the place of renderProvider, a new zzbrh that of displayProvider, and buildSignals that
		// of pageRouterProvider. zzeqc.zzav wraps inboxProvider, and the zzbgz.d source is cast to
		// Executor.
		return zzbmh.zza(this.moduleContext, zzblz.zza(new zzbnw(zzbon.zzf(this.dataModule), zzbom.zzd(this.dataModule), this.overlayProvider.get(), buildSignals(), com.google.android.gms.internal.ads.g.B(this.component).zzamk(), new zzbrh(zzbom.zzd(this.dataModule), zzbol.zzb(this.dataModule), (zzcrq) com.google.android.gms.internal.ads.g.G(this.component).get()), this.clockProvider.get()), (Context) com.google.android.gms.internal.ads.g.a(this.component).get(), zzbmf.zza(this.moduleContext), zzbmg.zzb(this.moduleContext), this.moduleContext.zzaje(), zzbmi.zzc(this.moduleContext), zzcar.zzd(com.google.android.gms.internal.ads.g.H(this.component)), this.tokenProvider.get(), zzeqc.zzav(this.inboxProvider), (Executor) zzbgz.d(this.component.x2).get()));
	}

	@Override
	public final zzbxz zzahp() {
		// Returns the result of hookListProvider, the provider built from the 4-member
		// hookSetProvider.
		return this.hookListProvider.get();
	}

	@Override
	public final zzcws zzahq() {
		// Combines five graph results, the interstitial, output, token, hookList and sdk
		// providers, through zzcwr.zza on each call.
		return zzcwr.zza(this.interstitialProvider.get(), this.outputProvider.get(), this.tokenProvider.get(), this.hookListProvider.get(), this.sdkProvider.get());
	}

	// Overload taking an unused marker argument; delegates to the main constructor.
	public AdsComponent(com.google.android.gms.internal.ads.g component,
			zzboj dataModule, zzbmc moduleContext, ConstructorMarker marker) {
		// The marker is never read, so passing null for it gives the same graph as the
		// three-argument form.
		this(component, dataModule, moduleContext);
	}
}
