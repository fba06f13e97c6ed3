#!/usr/bin/env python3
"""Stand-in for the app's catalog server, which cannot be had here (see shared/API.md).

Serves every path of the wire format from the catalog data file (catalog.json beside this file),
computing each list from that data; records reports and mails under an output folder; serves the
placeholder pictures in pics/. Listens on 127.0.0.1 only.

    python3 stubs/server.py [--port 8080] [--data stubs/catalog.json] [--out stubs/out]
"""
import argparse
import json
import os
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
REPORTS = ('ad_analytics', 'banner_clicks', 'an_addflip', 'an_magflip')


class Catalog:
    def __init__(self, data, base):
        self.data = data
        self.base = base
        self.categories = {c['id']: c for c in data['categories']}
        self.brands = {b['id']: b for b in data['brands']}

    def picture(self, name):
        return self.base + 'pics/' + name

    def flavor(self, f, by_brand=False):
        category = self.categories[f['category']]
        brand = self.brands[f['brand']]
        reply = {'brand_id': brand['id'], 'brand_name': brand['name']} if by_brand else \
            {'cat_id': category['id'], 'cat_name': category['name']}
        reply.update({'cat_color': category['color'], 'f_id': f['id'], 'f_name': f['name'],
                      'f_brand': brand['name'], 'f_price': f['price'], 'f_description': f['description']})
        return reply

    def flavors(self, keep, by_brand=False):
        found = [self.flavor(f, by_brand) for f in self.data['flavors'] if keep(f)]
        return found or None

    def answer(self, path, fields):
        d = self.data
        if path == 'get_banners':
            return listed('banners', [{'b_picture': self.picture(b)} for b in d['banners']])
        if path == 'get_category_wise':
            return listed('category_wise', [
                {'cat_id': c['id'], 'cat_name': c['name'], 'cat_pid': self.picture(c['picture']),
                 'cat_color': c['color'], 'flavors': self.flavors(lambda f, c=c: f['category'] == c['id'])}
                for c in d['categories']])
        if path == 'get_brand_wise':
            return listed('brand_wise', [
                {'brand_id': b['id'], 'brand_name': b['name'], 'brand_pid': self.picture(b['picture']),
                 'brand_color': b['color'], 'flavors': self.flavors(lambda f, b=b: f['brand'] == b['id'], True)}
                for b in d['brands']])
        if path == 'get_ingredient_wise':
            return listed('ingredient_wise', [
                {'i_id': i['id'], 'i_name': i['name'], 'i_pic': self.picture(i['picture']),
                 'flavors': self.flavors(lambda f, i=i: i['id'] in f['ingredients'])}
                for i in d['ingredients']])
        if path == 'get_new_arrivals':
            return listed('new_arrivals', self.flavors(lambda f: f['new']) or [])
        if path == 'get_deals':
            return listed('deal_wise', [
                {'deal_id': x['id'], 'deal_name': x['name'], 'deal_desc': x['description'], 'deal_color': x['color'],
                 'flavors': self.flavors(lambda f, x=x: f['id'] in x['flavors'])}
                for x in d['deals']])
        if path == 'get_flavor_details':
            for f in d['flavors']:
                if f['id'] == fields.get('f_id'):
                    return self.flavor(f)
            return {'error': 'No flavor with id %s' % fields.get('f_id', '')}
        if path == 'get_magflip':
            pages = [{'mfid': p['id'], 'pic1': self.picture(p['pic1']), 'pic2': self.picture(p['pic2'])}
                     for p in d['magflip']['pages']]
            if not pages:
                return {'error': 'No magflip pages'}
            return {'success': 'magflip', 'header1': d['magflip']['header1'], 'header2': d['magflip']['header2'],
                    'magflip': pages}
        if path == 'get_addflip':
            pairs = [{'afid': p['id'], 'pic1': self.picture(p['pic1']), 'pic2': self.picture(p['pic2'])}
                     for p in d['addflip']]
            return {'success': 'addflip', 'addflip': pairs} if pairs else {'error': 'No addflip pairs'}
        if path == 'get_header':
            return {'header1': d['magflip']['header1'], 'header2': d['magflip']['header2']}
        if path == 'get_inner_menu_logo':
            return {'success': self.picture(d['inner_menu_logo'])}
        return None


def listed(key, items):
    return {key: items} if items else {'error': 'Nothing to show in %s' % key.replace('_', ' ')}


def record(out, name, fields):
    os.makedirs(out, exist_ok=True)
    entry = dict(fields, received=time.strftime('%Y-%m-%dT%H:%M:%S'))
    with open(os.path.join(out, name + '.jsonl'), 'a', encoding='utf-8') as log:
        log.write(json.dumps(entry) + '\n')


def handler_for(catalog, out):
    class Handler(BaseHTTPRequestHandler):
        def do_GET(self):
            self.serve({})

        def do_POST(self):
            length = int(self.headers.get('Content-Length') or 0)
            self.serve(dict(parse_qsl(self.rfile.read(length).decode('utf-8'), keep_blank_values=True)))

        def serve(self, fields):
            path = urlparse(self.path).path.strip('/')
            if path.startswith('pics/'):
                return self.picture(path[len('pics/'):])
            if path in REPORTS:
                record(out, path, fields)
                return self.reply({'success': 'recorded'})
            if path == 'send_mail':
                if not fields.get('email', '').strip():
                    return self.reply({'error': 'An email address is needed'})
                record(out, 'outbox', fields)
                return self.reply({'success': 'Mail sent to %s' % fields['email']})
            answer = catalog.answer(path, fields)
            if answer is None:
                return self.send_error(404)
            self.reply(answer)

        def picture(self, name):
            file = os.path.join(HERE, 'pics', os.path.basename(name))
            if not os.path.isfile(file):
                return self.send_error(404)
            with open(file, 'rb') as f:
                body = f.read()
            self.send_response(200)
            self.send_header('Content-Type', 'image/png')
            self.send_header('Content-Length', str(len(body)))
            self.end_headers()
            self.wfile.write(body)

        def reply(self, answer):
            body = json.dumps(answer).encode('utf-8')
            self.send_response(200)
            self.send_header('Content-Type', 'application/json')
            self.send_header('Content-Length', str(len(body)))
            self.end_headers()
            self.wfile.write(body)

    return Handler


def main():
    parser = argparse.ArgumentParser(description='Stand-in catalog server')
    parser.add_argument('--port', type=int, default=8080)
    parser.add_argument('--data', default=os.path.join(HERE, 'catalog.json'))
    parser.add_argument('--out', default=os.path.join(HERE, 'out'))
    args = parser.parse_args()
    with open(args.data, encoding='utf-8') as f:
        data = json.load(f)
    server = ThreadingHTTPServer(('127.0.0.1', args.port), None)
    base = 'http://127.0.0.1:%d/' % server.server_address[1]
    server.RequestHandlerClass = handler_for(Catalog(data, base), args.out)
    print('catalog server on ' + base, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
